/*
 * Callback taking a Composer that ignores the incoming change flags and renders
 * AccountComponentsKt.AccountIcon with the stored title, style and weight, passing
 * KeyCodeMapper.updateChangedFlags(49) as flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledRenderBlock implements Function2 {
    public final String title;
    public final ValueCodec style;
    public final float weight;

    public StyledRenderBlock(String title, ValueCodec style, float weight, int i) {
        this.title = title;
        this.style = style;
        this.weight = weight;
    }

    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        AccountComponentsKt.AccountIcon(title, style, weight, composer, KeyCodeMapper.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
