// Stands in for androidx.work.impl.model.WorkSpecDao: the stored work specs of WorkManager's database,
// through this code's WorkManager queries (SqlTaskFunction kinds 23, 25 and 26).
package unnamed;

import java.util.List;

public final class WorkSpecDao {
    private final BaseDatabase database;

    public WorkSpecDao(BaseDatabase database) {
        this.database = database;
    }

    public WorkSpec getWorkSpec(String id) {
        return (WorkSpec) DbUtil.performBlocking(database, true, false, new SqlTaskFunction(id, 23));
    }

    /** The ids of the work of that unique name that has not finished. */
    @SuppressWarnings("unchecked")
    public List<String> getUnfinishedWorkWithName(String name) {
        return (List<String>) DbUtil.performBlocking(database, true, false, new SqlTaskFunction(name, 25));
    }

    public void setCancelledState(String id) {
        DbUtil.performBlocking(database, false, true, new SqlTaskFunction(id, 26));
    }
}
