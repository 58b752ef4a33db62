// Stands in for the unknown library base of DefaultSpec: three ints fixed at construction and one render step.
package unnamed;

public abstract class RenderSpec {
    public final int version;
    public final int flags;
    public final int manufacturerId;

    protected RenderSpec(int version, int flags, int manufacturerId) {
        this.version = version;
        this.flags = flags;
        this.manufacturerId = manufacturerId;
    }

    public abstract void render(RenderContext context, PaintHolder paint, SpecCanvas canvas, SpecDefinition definition, HighlightState highlight);
}
