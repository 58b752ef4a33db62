// Stand-in for a text field value (text and packed selection range). Only unreached code uses it:
// DispatchLambda2 (26) and ControlStateLambda (kind 1).
package unnamed;

public final class EditorValue {
    public final Object text;
    public final long selection;

    public EditorValue(Object text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** copy with defaults: text (bit 1) and selection (bit 2) set in defaultsMask are kept from value. */
    public static EditorValue copyWith(EditorValue value, Object text, long selection, int defaultsMask) {
        return new EditorValue((defaultsMask & 1) != 0 ? value.text : text, (defaultsMask & 2) != 0 ? value.selection : selection);
    }
}
