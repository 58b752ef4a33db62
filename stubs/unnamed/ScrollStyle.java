// Stands in for libGDX scene2d's ScrollPane.ScrollPaneStyle (kind 0: no background or bars).
package unnamed;

public final class ScrollStyle {
    public final int kind;
    public Drawable background;
    public Drawable vScrollKnob;
    public Drawable hScrollKnob;

    public ScrollStyle(int kind) {
        this.kind = kind;
    }
}
