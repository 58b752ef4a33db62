// Stands in for Compose's AccessibilityIterators.AbstractTextSegmentIterator: steps through a text
// by segments for accessibility traversal; a segment is a [start, end) pair of offsets.
package unnamed;

public abstract class AccessibilityHelper {
    public String text;

    public void initialize(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public abstract int[] getPreviousSegment(int offset);

    public abstract int[] getNextSegment(int offset);

    /** The segment [start, end), or null when it is empty or an end is negative. */
    public final int[] getRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[] {start, end};
    }
}
