package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A dialog button's label (kinds 4 and 5: first and second button).
 */
public final class TitleContent implements Function3 {
    public final String label;
    public final int kind;

    public TitleContent(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TextComposables.text(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 262142);
        return Unit.INSTANCE;
    }
}
