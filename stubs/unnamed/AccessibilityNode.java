// Stands in for Compose's SemanticsNode as a text segment iterator reads it: its bounds.
package unnamed;

public class AccessibilityNode {
    public BoundsRect bounds;

    public AccessibilityNode(BoundsRect bounds) {
        this.bounds = bounds;
    }

    public BoundsRect bounds() {
        return bounds;
    }
}
