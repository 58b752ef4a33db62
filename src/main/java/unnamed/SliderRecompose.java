package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of AccountSlider.
 */
public final class SliderRecompose implements Function2 {
    public final float value;
    public final Function1 onValueChange;
    public final ValueCodec modifier;
    public final boolean enabled;
    public final SliderState valueRange;
    public final Function0 onValueChangeFinished;
    public final int flags;

    public SliderRecompose(float value, Function1 onValueChange, ValueCodec modifier, boolean enabled, SliderState valueRange, Function0 onValueChangeFinished, int flags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AccountComponentsKt.AccountSlider(value, onValueChange, modifier, enabled, valueRange, onValueChangeFinished, (Composer) composer, KeyCodeMapper.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
