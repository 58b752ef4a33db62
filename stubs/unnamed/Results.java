// Stands in for the kotlin.Result helpers (ResultKt.throwOnFailure, Result.exceptionOrNull) on a
// boxed result value, which is a kotlin.Result.Failure when it failed.
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
