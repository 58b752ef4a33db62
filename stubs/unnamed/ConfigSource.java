// Stands in for androidx.compose.ui.text.AnnotatedString (plain text only).
package unnamed;

public final class ConfigSource {
    public final String text;

    public ConfigSource(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
