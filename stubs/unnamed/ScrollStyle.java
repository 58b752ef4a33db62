// Stands in for libGDX scene2d's ScrollPane.ScrollPaneStyle (kind 0: no background or bars).
package unnamed;

public final class ScrollStyle {
    public ScrollStyle(int kind) {
    }
}
