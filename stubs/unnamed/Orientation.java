// Stand-in for Compose's Orientation of a scrollable or a slider.
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
