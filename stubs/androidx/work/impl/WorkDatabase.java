// Stands in for androidx.work.impl.WorkDatabase: WorkManager's own SQLite file with the stored work
// (workspec, workname, SystemIdInfo) and its Preference table (next_job_scheduler_id and the like), the
// latter read and written through this code's PreferenceDao (LongLookup).
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

import unnamed.BaseDatabase;
import unnamed.LongLookup;
import unnamed.WorkSpecDao;

public final class WorkDatabase extends BaseDatabase {
    private final LongLookup preferenceDao = new LongLookup(this);
    private final WorkSpecDao workSpecDao = new WorkSpecDao(this);

    public LongLookup preferenceDao() {
        return preferenceDao;
    }

    /** The work spec DAO (WorkManager's workSpecDao()). */
    public WorkSpecDao w() {
        return workSpecDao;
    }

    /** Runs task in one transaction of this database (Room's runInTransaction) and returns its result. */
    public Object dispatch(Callable task) {
        return performBlocking(false, true, connection -> {
            try {
                return task.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Override
    protected void createAllTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, "
                + "`input_merger_class_name` TEXT NOT NULL, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, "
                + "`interval_duration` INTEGER NOT NULL DEFAULT 0, `flex_duration` INTEGER NOT NULL DEFAULT 0, "
                + "`run_attempt_count` INTEGER NOT NULL DEFAULT 0, `backoff_policy` INTEGER NOT NULL DEFAULT 0, "
                + "`backoff_delay_duration` INTEGER NOT NULL DEFAULT 10000, `last_enqueue_time` INTEGER NOT NULL DEFAULT -1, "
                + "`minimum_retention_duration` INTEGER NOT NULL DEFAULT 0, `schedule_requested_at` INTEGER NOT NULL DEFAULT -1, "
                + "`run_in_foreground` INTEGER NOT NULL DEFAULT 0, `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0, "
                + "`period_count` INTEGER NOT NULL DEFAULT 0, `generation` INTEGER NOT NULL DEFAULT 0, "
                + "`next_schedule_time_override` INTEGER NOT NULL DEFAULT 9223372036854775807, "
                + "`next_schedule_time_override_generation` INTEGER NOT NULL DEFAULT 0, `stop_reason` INTEGER NOT NULL DEFAULT -256, "
                + "`trace_tag` TEXT, `backoff_on_system_interruptions` INTEGER, `required_network_type` INTEGER NOT NULL DEFAULT 0, "
                + "`required_network_request` BLOB NOT NULL DEFAULT x'', `requires_charging` INTEGER NOT NULL DEFAULT 0, "
                + "`requires_device_idle` INTEGER NOT NULL DEFAULT 0, `requires_battery_not_low` INTEGER NOT NULL DEFAULT 0, "
                + "`requires_storage_not_low` INTEGER NOT NULL DEFAULT 0, `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1, "
                + "`trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1, `content_uri_triggers` BLOB NOT NULL DEFAULT x'', PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `generation` INTEGER NOT NULL DEFAULT 0, "
                + "`system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`, `generation`))");
    }
}
