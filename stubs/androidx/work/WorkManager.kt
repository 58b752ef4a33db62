// Stands in for androidx.work.WorkManager: unique one-time work, run in this process after its initial
// delay; a retry runs it again after an exponential backoff (10 s, doubling, at most 5 h).
package androidx.work

import android.content.Context
import android.util.Log
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class WorkManager private constructor(private val context: Context) {
    private val executor = Executors.newSingleThreadScheduledExecutor { Thread(it, "work-manager").apply { isDaemon = true } }
    private val scheduled = HashMap<String, ScheduledFuture<*>>()
    private val running = HashMap<String, ListenableWorker>()

    @Synchronized
    fun enqueueUniqueWork(uniqueWorkName: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
        val pending = scheduled[uniqueWorkName]
        if (pending != null && !pending.isDone) {
            pending.cancel(false)
            running[uniqueWorkName]?.isStopped = true
        }
        schedule(uniqueWorkName, request, 0, request.initialDelayMillis)
    }

    @Synchronized
    private fun schedule(name: String, request: OneTimeWorkRequest, attempt: Int, delayMillis: Long) {
        scheduled[name] = executor.schedule({ run(name, request, attempt) }, delayMillis, TimeUnit.MILLISECONDS)
    }

    private fun run(name: String, request: OneTimeWorkRequest, attempt: Int) {
        val worker = request.workerClass.getConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(context, WorkerParameters(request.inputData)) as ListenableWorker
        synchronized(this) { running[name] = worker }
        val result = try {
            runBlocking(Dispatchers.Default) { (worker as CoroutineWorker).doWork() }
        } catch (e: Exception) {
            Log.w("WorkManager", "work $name failed", e)
            ListenableWorker.Result.failure()
        }
        synchronized(this) {
            running.remove(name)
            if (result is ListenableWorker.Result.Retry && !worker.isStopped) {
                schedule(name, request, attempt + 1, minOf(10_000L shl minOf(attempt, 20), 5 * 60 * 60 * 1000L))
            }
        }
    }

    companion object {
        private var instance: WorkManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WorkManager =
            instance ?: WorkManager(context.applicationContext).also { instance = it }
    }
}
