// Stand-in for a text field value (text and packed selection range). Only an unreached case of
// DispatchLambda2 (26) uses it.
package unnamed;

public final class EditorValue {
    public final Object text;
    public final long selection;

    public EditorValue(Object text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    public static EditorValue copyWith(EditorValue value, Object text, long selection, int defaultsMask) {
        return new EditorValue(text, selection);
    }
}
