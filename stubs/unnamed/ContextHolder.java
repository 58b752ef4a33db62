// Stands in for the DrawTransform of a DrawContext (asDrawTransform): it keeps the context whose
// canvas it clips and transforms.
package unnamed;

public final class ContextHolder {
    public final Object context;

    public ContextHolder(DrawContext context) {
        this.context = context;
    }

    /** Moves the origin of the context's canvas. */
    public void translate(float left, float top) {
        ((DrawContext) context).getCanvas().canvas.translate(left, top);
    }
}
