// Stands in for androidx.room.util.DBUtil: blocking runs on a database's connection and the change count.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DbUtil {
    private DbUtil() {
    }

    public static Object performBlocking(BaseDatabase database, boolean readOnly, boolean inTransaction, Function1 block) {
        return database.performBlocking(readOnly, inTransaction, block);
    }

    public static int changedRows(RoomDatabase connection) {
        return connection.lastChanges;
    }
}
