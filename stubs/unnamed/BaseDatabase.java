// Stands in for androidx.room.RoomDatabase: one SQLite database file opened through
// android.database.sqlite, its tables created by the subclass, and blocks run on its connection.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.functions.Function1;

public abstract class BaseDatabase {
    private SQLiteOpenHelper helper;

    /** Creates every table of a new database file. */
    protected abstract void createAllTables(SQLiteDatabase db);

    final void open(Context context, String name) {
        helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createAllTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Runs block with a connection, inside one transaction when inTransaction is set, and returns its result. */
    public final Object performBlocking(boolean readOnly, boolean inTransaction, Function1 block) {
        SQLiteDatabase db = helper.getWritableDatabase();
        RoomDatabase connection = new RoomDatabase(db);
        if (!inTransaction) {
            return block.invoke(connection);
        }
        db.beginTransaction();
        try {
            Object result = block.invoke(connection);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
