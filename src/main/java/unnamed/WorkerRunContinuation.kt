/*
 * Runs the worker's work in the worker's own context, turns the outcome or any thrown exception
 * into a WorkResolution, and hands that to the worker's dispatcher wrapped in a
 * ResolutionTransaction.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class WorkerRunContinuation(private val worker: WorkerHolder) {

    suspend fun run(): Any? {
        // WorkerStoppedException is caught before the broader handlers and becomes a stopped resolution
        // with its config.
        val deferred: WorkResolution = try {
            withContext(worker.workerContext) { worker.runWork() }
        } catch (e: WorkerStoppedException) {
            StoppedResolution(e.config)
        } catch (e: CancellationException) {
            FailedResolution()
        } catch (e: Throwable) {
            val tag = LogTags.tagWithPrefix("WorkerWrapper")
            Logger.get().error(tag, "Unexpected error in WorkerWrapper", e)
            FailedResolution()
        }
        return worker.dispatcher.dispatch(CallableAdapter(1, ResolutionTransaction(deferred, worker)))
    }
}
