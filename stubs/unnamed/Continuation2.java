// Stands in for this code's name of a one-argument function (kotlin.jvm.functions.Function1)
// where the files write its body as apply(value); invoke (and update, as some callers write it) hands
// on to apply.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Continuation2 extends Function1 {
    Object apply(Object value);

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }

    default Object update(Object value) {
        return apply(value);
    }
}
