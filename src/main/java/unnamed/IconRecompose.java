package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of AccountIcon.
 */
public final class IconRecompose implements Function2 {
    public final String iconName;
    public final ValueCodec modifier;
    public final float size;
    public final int flags;

    public IconRecompose(String iconName, ValueCodec modifier, float size, int flags) {
        this.iconName = iconName;
        this.modifier = modifier;
        this.size = size;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AccountComponentsKt.AccountIcon(iconName, modifier, size, (Composer) composer, KeyCodeMapper.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
