/*
 * Error handler that resumes its continuation with Unit on any cancellation, whatever the cause,
 * and reports itself as not retained.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeOnCancel extends ErrorHandler {
    public final Resumable continuation;

    public ResumeOnCancel(Resumable resumable) {
        this.continuation = resumable;
    }

    @Override
    public final boolean isRetained() {
        return false;
    }

    @Override // unnamed.ErrorHandler
    public final void onCancellation(Throwable th) {
        this.continuation.resume(Unit.INSTANCE);
    }
}
