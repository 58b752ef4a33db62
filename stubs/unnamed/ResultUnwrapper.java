// Stands in for kotlin.ResultKt.throwOnFailure as this code's ResultUnwrapper names it: a
// resumed coroutine value that is a kotlin.Result.Failure rethrows its exception.
package unnamed;

import kotlin.ResultKt;

public final class ResultUnwrapper {
    private ResultUnwrapper() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
