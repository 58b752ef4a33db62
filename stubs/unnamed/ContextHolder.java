// Stands in for the DrawTransform of a DrawContext (asDrawTransform): it keeps the context whose
// canvas it clips and transforms.
package unnamed;

public final class ContextHolder {
    public final Object context;

    public ContextHolder(DrawContext context) {
        this.context = context;
    }
}
