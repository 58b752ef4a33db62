// Stands in for androidx.work.WorkManager: unique one-time work kept in WorkManager's own database
// (androidx.work.impl.WorkDatabase: workspec, workname, SystemIdInfo), read and changed through the
// this code's WorkManager queries (SqlTaskFunction, WorkSpecDao) and job ids (BundleTask kind 1).
// Each stored work waits for its initial delay, then is handed to the work executor through this
// code's executeAsync (ForegroundTaskRunner) and run through its WorkerWrapper run (WorkerRunContinuation,
// over WorkerHolder); a retry runs again after an exponential backoff (10 s, doubling, at most 5 h). Work
// still stored when the process starts (as RescheduleReceiver brings it up after a boot) is scheduled again.
package androidx.work

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.impl.WorkDatabase
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import unnamed.BundleTask
import unnamed.DatabaseFactory
import unnamed.DatabaseHolder
import unnamed.DbUtil
import unnamed.FailedResolution
import unnamed.FinishedResolution
import unnamed.ForegroundTaskRunner
import unnamed.RescheduleToggle
import unnamed.ResolveContext
import unnamed.RoomDatabase
import unnamed.SqlTaskFunction
import unnamed.StoppedResolution
import unnamed.WorkInfoState
import unnamed.WorkResolution
import unnamed.WorkSpec
import unnamed.WorkerHolder
import unnamed.WorkerRunContinuation

class WorkManager private constructor(private val context: Context) {
    private val database = DatabaseFactory.databaseBuilder(context, WorkDatabase::class.java, "androidx.work.workdb").build() as WorkDatabase
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "work-manager").apply { isDaemon = true } }
    private val timer = Handler(Looper.getMainLooper())
    private val running = HashMap<String, ListenableWorker>()

    init {
        // Work a stopped process left running starts over; all unfinished work is scheduled again.
        val unfinished = write { connection ->
            execute(connection, "UPDATE workspec SET state=0 WHERE state=1")
            val statement = connection.prepare("SELECT id FROM workspec WHERE state=0")
            try {
                generateSequence { if (statement.step()) statement.getString(0) else null }.toList()
            } finally {
                statement.close()
            }
        }
        unfinished.forEach(::schedule)
    }

    private fun <T> write(block: (RoomDatabase) -> T): T =
        @Suppress("UNCHECKED_CAST") (DbUtil.performBlocking(database, false, true) { block(it as RoomDatabase) } as T)

    private fun spec(id: String): WorkSpec? = database.w().getWorkSpec(id)

    private fun execute(connection: RoomDatabase, sql: String, vararg values: Any?) {
        val statement = connection.prepare(sql)
        try {
            values.forEachIndexed { i, value ->
                when (value) {
                    is String -> statement.bindString(value, i + 1)
                    is ByteArray -> statement.bindBlob(value, i + 1)
                    else -> statement.bindLong((value as Number).toLong(), i + 1)
                }
            }
            statement.step()
        } finally {
            statement.close()
        }
    }

    /** Stores the work under [uniqueWorkName]; REPLACE cancels the unfinished work of that name first. */
    @Synchronized
    fun enqueueUniqueWork(uniqueWorkName: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
        val id = UUID.randomUUID().toString()
        for (earlier in database.w().getUnfinishedWorkWithName(uniqueWorkName)) {
            database.w().setCancelledState(earlier)
            write { SqlTaskFunction(earlier, 19).invoke(it) }
            running[earlier]?.isStopped = true
        }
        write { connection ->
            execute(
                connection,
                "INSERT INTO workspec (id, state, worker_class_name, input_merger_class_name, input, output, initial_delay, " +
                    "last_enqueue_time) VALUES (?, 0, ?, ?, ?, ?, ?, ?)",
                id, request.workerClass.name, "androidx.work.OverwritingInputMerger", request.inputData.toByteArray(),
                Data.EMPTY.toByteArray(), request.initialDelayMillis, System.currentTimeMillis(),
            )
            execute(connection, "INSERT INTO workname (name, work_spec_id) VALUES (?, ?)", uniqueWorkName, id)
        }
        toggleReschedule()
        schedule(id)
    }

    /** RescheduleReceiver is enabled while any work is unfinished (this code's RescheduleToggle). */
    private fun toggleReschedule() {
        val unfinished = write { connection ->
            val statement = connection.prepare("SELECT COUNT(*) FROM workspec WHERE state NOT IN (2, 3, 5)")
            try {
                statement.step() && statement.getLong(0) > 0
            } finally {
                statement.close()
            }
        }
        RescheduleToggle(context, null).invoke(unfinished, null)
    }

    /** Gives the stored work a job id and runs it once its delay (and any backoff) has passed. */
    private fun schedule(id: String) {
        val spec = spec(id) ?: return
        val jobId = BundleTask(1, DatabaseHolder(database)).call() as Int
        write { execute(it, "INSERT OR REPLACE INTO SystemIdInfo (work_spec_id, generation, system_id) VALUES (?, ?, ?)", id, spec.generation, jobId) }
        val backoff = if (spec.runAttemptCount == 0) 0L else minOf(spec.backoffDelayDuration shl minOf(spec.runAttemptCount - 1, 20), 5 * 60 * 60 * 1000L)
        val due = spec.lastEnqueueTime + spec.initialDelay + backoff
        // Due work is handed to the work executor through WorkManager's executeAsync (ForegroundTaskRunner).
        timer.postDelayed({ ForegroundTaskRunner(1, executor, { run(id) }).resolve(ResolveContext()) }, maxOf(0L, due - System.currentTimeMillis()))
    }

    private fun run(id: String) {
        val spec = spec(id)
        // Cancelled or replaced work (or work another schedule already ran) does not run.
        if (spec == null || spec.state != WorkInfoState.ENQUEUED) return
        write { execute(it, "UPDATE workspec SET state=1 WHERE id=? AND state=0", id) }
        val worker = Class.forName(spec.workerClassName).getConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(context, WorkerParameters(spec.input)) as CoroutineWorker
        synchronized(this) { running[id] = worker }
        // The run and the record of how it ended go through WorkerWrapper's run (WorkerRunContinuation).
        val again = try {
            runBlocking { WorkerRunContinuation(WorkerHolder(worker, Dispatchers.Default, database) { record(id, it) }).run() } as Boolean
        } finally {
            synchronized(this) { running.remove(id) }
        }
        if (again) schedule(id) else toggleReschedule()
    }

    /** Stores how a run ended (in the transaction WorkerRunContinuation opens); true when the work runs again. */
    private fun record(id: String, resolution: WorkResolution): Boolean = write { connection ->
        when (resolution) {
            is FinishedResolution -> when (resolution.result) {
                is ListenableWorker.Result.Success -> execute(connection, "UPDATE workspec SET state=2 WHERE id=? AND state=1", id)
                is ListenableWorker.Result.Failure -> execute(connection, "UPDATE workspec SET state=3 WHERE id=? AND state=1", id)
                is ListenableWorker.Result.Retry -> execute(
                    connection,
                    "UPDATE workspec SET state=0, run_attempt_count=run_attempt_count+1, initial_delay=0, last_enqueue_time=? WHERE id=? AND state=1",
                    System.currentTimeMillis(), id,
                )
            }
            is FailedResolution -> execute(connection, "UPDATE workspec SET state=3 WHERE id=? AND state=1", id)
            // A stopped worker's work goes back to ENQUEUED unless it was cancelled meanwhile.
            is StoppedResolution -> execute(connection, "UPDATE workspec SET state=0, stop_reason=? WHERE id=? AND state=1", resolution.reason, id)
        }
        val again = DbUtil.changedRows(connection) > 0 &&
            (resolution is StoppedResolution || (resolution as? FinishedResolution)?.result is ListenableWorker.Result.Retry)
        // A finished work gives up its job id.
        if (!again) SqlTaskFunction(id, 19).invoke(connection)
        again
    }

    companion object {
        private var instance: WorkManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WorkManager =
            // One per application (a test host starts a new application for each test).
            instance?.takeIf { it.context === context.applicationContext } ?: WorkManager(context.applicationContext).also { instance = it }
    }
}
