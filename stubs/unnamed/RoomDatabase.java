// Stands in for androidx.sqlite.SQLiteConnection (the connection Room hands to DAO code).
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class RoomDatabase {
    final SQLiteDatabase db;
    /** Rows changed by the last INSERT, UPDATE or DELETE stepped on this connection. */
    int lastChanges;

    RoomDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public Statement prepare(String sql) {
        return new Statement(this, sql);
    }
}
