// Stands in for androidx.work.ListenableWorker: a worker's context, input and stop flag, and its result.
package androidx.work

import android.content.Context

abstract class ListenableWorker(context: Context, private val params: WorkerParameters) {
    val applicationContext: Context = context.applicationContext

    val inputData: Data get() = params.inputData

    @Volatile
    var isStopped: Boolean = false
        internal set

    sealed class Result {
        class Success internal constructor() : Result()

        class Failure internal constructor() : Result()

        class Retry internal constructor() : Result()

        companion object {
            @JvmStatic
            fun success(): Result = Success()

            @JvmStatic
            fun failure(): Result = Failure()

            @JvmStatic
            fun retry(): Result = Retry()
        }
    }
}

/** Stands in for androidx.work.CoroutineWorker: doWork runs as a coroutine on Dispatchers.Default. */
abstract class CoroutineWorker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    abstract suspend fun doWork(): Result
}
