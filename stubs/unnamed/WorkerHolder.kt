// Stands in for androidx.work.impl.WorkerWrapper as this code's WorkerRunContinuation drives it:
// one run of one stored work. The worker runs in workerContext; how the run ended (a WorkResolution)
// is then recorded in one transaction of the work database (dispatcher).
package unnamed

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.WorkDatabase
import kotlin.coroutines.CoroutineContext

class WorkerHolder(
    private val worker: CoroutineWorker,
    val workerContext: CoroutineContext,
    val dispatcher: WorkDatabase,
    private val recorder: (WorkResolution) -> Boolean,
) {
    /** Runs the worker; a worker stopped meanwhile (its work cancelled) ends as stopped by the app. */
    suspend fun runWork(): WorkResolution {
        val result = worker.doWork()
        if (worker.isStopped) throw WorkerStoppedException(STOP_REASON_CANCELLED_BY_APP)
        return FinishedResolution(result)
    }

    /** Records the resolution; true when the work is to be scheduled again. */
    fun record(resolution: WorkResolution): Boolean = recorder(resolution)

    private companion object {
        const val STOP_REASON_CANCELLED_BY_APP = 1
    }
}

/** How one run of a worker ended (WorkerWrapper.Resolution). */
sealed class WorkResolution

class FinishedResolution(val result: ListenableWorker.Result) : WorkResolution()

class FailedResolution : WorkResolution()

class StoppedResolution(val reason: Int) : WorkResolution()

/** Stands in for androidx.work.WorkerStoppedException: the worker was stopped, with the stop reason (config). */
class WorkerStoppedException(val config: Int) : java.util.concurrent.CancellationException("Worker stopped")

/** WorkerWrapper's block run in the work database's transaction: records the resolution of the holder's run. */
class ResolutionTransaction(private val resolution: WorkResolution, private val holder: WorkerHolder) : () -> Boolean {
    override fun invoke(): Boolean = holder.record(resolution)
}
