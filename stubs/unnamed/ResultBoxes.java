// Stand-in for the stdlib's createFailure (published only to inline code): the raw failure box that a
// suspend body receives as its result. SuspendTask.kt unboxes its resume result with it.
package unnamed;

import kotlin.ResultKt;

public final class ResultBoxes {
    private ResultBoxes() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
