package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class WorkerRunContinuation(private val worker: WorkerHolder) {

    suspend fun run(): Any? {
        // ResultUnwrapper is caught before the broader handlers and becomes a stopped resolution
        // with its config.
        val deferred: WorkResolution = try {
            withContext(worker.workerContext) { worker.runWork() }
        } catch (e: ResultUnwrapper) {
            StoppedResolution(e.config)
        } catch (e: CancellationException) {
            FailedResolution()
        } catch (e: Throwable) {
            val tag = WorkerLogTag.TAG
            WorkLogger.get().error(tag, "Unexpected error in WorkerWrapper", e)
            FailedResolution()
        }
        // Every path reaches the dispatcher with exactly one resolution.
        return worker.dispatcher.dispatch(CallableAdapter(1, ConfigDispatcher(deferred, worker)))
    }
}
