// Stand-in for a text field value (text, packed selection range and the composition range, if any).
// Only unreached code uses it: DispatchLambda2 (26), ControlStateLambda (kind 1), CursorAnchorUpdater,
// PlatformTextInputAdapter and InternalUtils.kt's selection handle.
package unnamed;

public final class EditorValue {
    public final Object text;
    public final long selection;
    public final DurationUtils composition;

    public EditorValue(Object text, long selection, DurationUtils composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    /**
     * copy with defaults: text (bit 1), selection (bit 2) and composition (bit 4) set in defaultsMask are
     * kept from value; a composition not kept is cleared.
     */
    public static EditorValue copyWith(EditorValue value, Object text, long selection, int defaultsMask) {
        return new EditorValue((defaultsMask & 1) != 0 ? value.text : text, (defaultsMask & 2) != 0 ? value.selection : selection,
                (defaultsMask & 4) != 0 ? value.composition : null);
    }
}
