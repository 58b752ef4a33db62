/*
 * Render spec whose render ignores the context, paint and highlight and only schedules a
 * SpecAction for the definition on the canvas main stage, then commits.
 */
package unnamed;

public final class DefaultSpec extends RenderSpec {
    /**
     * Shared default instance, built with version 0, flags 0 and 3 as the last argument.
     */
    public static final DefaultSpec DEFAULT = new DefaultSpec(0, 0, 3);
    
    public DefaultSpec(int version, int flags, int manufacturerId) {
        super(version, flags, manufacturerId);
    }
    
    @Override
    public final void render(RenderContext context, PaintHolder paint, SpecCanvas canvas, SpecDefinition definition, HighlightState highlight) {
        canvas.schedule(canvas.mainStage, new SpecAction(4, definition));
        canvas.commit();
    }
}
