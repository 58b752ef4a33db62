package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The button's press effect: from its start, the pressed state follows the interaction source
 * (true from a press until its release or cancel).
 */
public final class PressCollector implements Function2 {
    public final InteractionSource interactionSource;
    public final MutableState pressed;
    public final int kind;

    public PressCollector(InteractionSource interactionSource, MutableState pressed, Object completion, int kind) {
        this.interactionSource = interactionSource;
        this.pressed = pressed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        interactionSource.collect(interaction -> {
            int value = (Integer) interaction;
            if (value == InteractionSource.PRESS) {
                pressed.setValue(Boolean.TRUE);
            } else if (value == InteractionSource.RELEASE || value == InteractionSource.CANCEL) {
                pressed.setValue(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
