// Stands in for kotlin.jvm.internal.TypeIntrinsics as the first commit names it: checks on values
// cast to Kotlin function and collection types.
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

public final class DataConverter {
    private DataConverter() {
    }

    /** Throws ClassCastException unless fn is a Kotlin function of the given arity. */
    public static void checkArity(int arity, Object fn) {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(fn, arity);
    }
}
