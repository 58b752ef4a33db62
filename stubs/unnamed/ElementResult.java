// Stands in for androidx.compose.ui.text.input.TransformedText: the text a visual transformation
// shows instead of the field's value.
package unnamed;

public final class ElementResult {
    public final ConfigSource text;

    public ElementResult(ConfigSource text) {
        this.text = text;
    }
}
