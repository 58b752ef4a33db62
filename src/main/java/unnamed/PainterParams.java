/*
 * Composable lambda that calls PainterLayout.Content again with the painter, placeholder, enabled
 * flag, brush, image, shape, flag, component, mode and callback it captured. It also passes the
 * composer it is given, changed flags derived from execKey, and resultKey.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PainterParams implements Function2 {
    public final Painter source;
    public final PlaceholderSpec placeholder;
    public final boolean enabled;
    public final FillBrush brush;
    public final ImageSpec image;
    public final ShapeSpec shape;
    public final FlagSpec flag;
    public final ComponentSpec component;
    public final ModeSpec mode;
    public final PainterCallback callback;
    /**
     * execKey feeds the changed flags, while resultKey is passed on untouched as the last
     * argument.
     */
    public final int execKey;
    public final int resultKey;
    
    public PainterParams(Painter source, PlaceholderSpec placeholder, boolean enabled, FillBrush brush, ImageSpec image, ShapeSpec shape, FlagSpec flag, ComponentSpec component, ModeSpec mode, PainterCallback callback, int execKey, int resultKey) {
        super();
        this.source = source;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.brush = brush;
        this.image = image;
        this.shape = shape;
        this.flag = flag;
        this.component = component;
        this.mode = mode;
        this.callback = callback;
        this.execKey = execKey;
        this.resultKey = resultKey;
    }
    
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerScope = (Composer) composer;
        ((Integer) changed).getClass();
        Painter painterSource = this.source;
        PlaceholderSpec placeholderSpec = this.placeholder;
        boolean isEnabled = this.enabled;
        FillBrush brushSpec = this.brush;
        ImageSpec imageSpec = this.image;
        ShapeSpec shapeSpec = this.shape;
        FlagSpec flagSpec = this.flag;
        ComponentSpec componentSpec = this.component;
        ModeSpec modeSpec = this.mode;
        PainterCallback painterCallback = this.callback;
        // The lowest bit is set before the update; execKey 6 becomes 7, and 7 stays 7.
        int updatedFlags = KeyCodeMapper.updateChangedFlags(this.execKey | 1);
        PainterLayout.Content(painterSource, placeholderSpec, isEnabled, brushSpec, imageSpec, shapeSpec, flagSpec, componentSpec, modeSpec, painterCallback, composerScope, updatedFlags, this.resultKey);
        return Unit.INSTANCE;
    }
}
