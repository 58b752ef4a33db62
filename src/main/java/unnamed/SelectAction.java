package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Picks a segment: hands the segment's value to onValueChange. */
public final class SelectAction implements Function0 {
    public final Function1 onValueChange;
    public final Object value;
    public final Object scope;
    public final int kind;

    public SelectAction(Function1 onValueChange, Object value, Object scope, int kind) {
        this.onValueChange = onValueChange;
        this.value = value;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onValueChange.invoke(value);
        return Unit.INSTANCE;
    }
}
