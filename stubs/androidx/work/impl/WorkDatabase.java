// Stands in for androidx.work.impl.WorkDatabase: WorkManager's own SQLite file with its Preference table
// (next_job_scheduler_id and the like), read and written through the first commit's PreferenceDao (LongLookup).
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

import unnamed.BaseDatabase;
import unnamed.LongLookup;

public final class WorkDatabase extends BaseDatabase {
    private final LongLookup preferenceDao = new LongLookup(this);

    public LongLookup preferenceDao() {
        return preferenceDao;
    }

    @Override
    protected void createAllTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
    }
}
