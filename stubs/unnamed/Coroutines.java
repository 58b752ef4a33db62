// Stands in for the kotlinx.coroutines builder and exception helpers this code calls through
// Coroutines: launch with its defaults mask (BuildersKt.launch; a job that starts at once is this
// code's ExceptionSafeJob, kotlinx's StandaloneCoroutine), handleCoroutineException, and coroutineScope (await).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Coroutines {
    private Coroutines() {
    }

    /** A null context or start takes the default (no extra context, CoroutineStart.DEFAULT). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int defaultsMask) {
        CoroutineContext extra = context != null ? context : EmptyCoroutineContext.INSTANCE;
        CoroutineStart mode = start != null ? start : CoroutineStart.DEFAULT;
        if (mode == CoroutineStart.LAZY) {
            return BuildersKt.launch(scope, extra, mode, block);
        }
        ExceptionSafeJob job = new ExceptionSafeJob(CoroutineContextKt.newCoroutineContext(scope, extra), true);
        job.start(mode, job, block);
        return job;
    }

    /** Sends an uncaught coroutine failure to the context's handler, else the thread's. */
    public static void report(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** Runs block in a scope of the caller's context, resuming the caller (observer) with its result. */
    public static Object await(Function2 block, Observer observer) {
        return block.invoke(CoroutineScopeKt.CoroutineScope(observer.getTarget()), observer);
    }
}
