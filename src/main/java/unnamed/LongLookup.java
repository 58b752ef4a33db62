/*
 * Looks up a Long for a string by running a blocking SqlTaskFunction on the database; the
 * LongCache is built at construction.
 */
package unnamed;

public final class LongLookup {
    public final LongCache cache;
    public final BaseDatabase database;

    public LongLookup(BaseDatabase database) {
        this.database = database;
        this.cache = new LongCache(7);
    }

    public final Long lookupLong(String str) {
        return (Long) DbUtil.performBlocking(this.database, true, false, new SqlTaskFunction(str, 17));
    }
}
