package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A label's content: its text (kind 1: a segment's label). */
public final class LabelContent implements Function2 {
    public final String text;
    public final int kind;

    public LabelContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextComposables.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 262142);
        return Unit.INSTANCE;
    }
}
