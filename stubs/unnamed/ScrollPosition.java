// Stands in for androidx.compose.foundation.ScrollState: the scroll offset of a scrolling
// container, in px, between 0 and maxValue.
package unnamed;

public final class ScrollPosition {
    private final MutableState value;
    public int maxValue;

    public ScrollPosition(int initial) {
        this.value = Snapshots.mutableStateOf(initial);
    }

    public int getValue() {
        return (Integer) value.getValue();
    }

    /** Scrolls by delta px within 0..maxValue; returns the distance actually scrolled. */
    public int scrollBy(int delta) {
        int current = getValue();
        int target = Math.max(0, Math.min(maxValue, current + delta));
        value.setValue(target);
        return target - current;
    }
}
