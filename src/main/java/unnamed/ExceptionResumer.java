/*
 * Error handler that resumes the stored continuation with a failed Result carrying the given
 * throwable; canResume always reports false.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ExceptionResumer extends ErrorHandler {
    public final Continuation continuation;

    public ExceptionResumer(Continuation continuation) {
        this.continuation = continuation;
    }

    public final boolean canResume() {
        return false;
    }

    public final void handle(Throwable th) {
        this.continuation.resumeWith(ResultKt.createFailure(th));
    }
}
