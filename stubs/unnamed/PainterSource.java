// Stands in for the painter (image source) a Compose painter layout (PainterLayout.Content) draws.
package unnamed;

public interface PainterSource {
    /** The painter's own size (packed width and height float bits), or the unspecified size. */
    long intrinsicSize();

    /** Draws into the scope at the given size (packed floats), with alpha and color filter. */
    void drawTo(DrawTarget scope, long size, float alpha, TintFilter colorFilter);
}
