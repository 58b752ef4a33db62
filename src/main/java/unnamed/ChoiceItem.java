package unnamed;

/** One choice of a segmented setting: its value and the label shown for it. */
public final class ChoiceItem {
    public final Object value;
    public final Object label;

    public ChoiceItem(Object value, Object label) {
        this.value = value;
        this.label = label;
    }
}
