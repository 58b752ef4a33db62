package unnamed;

public final class LongLookup {
    public final LongCache cache;
    public final Database database;

    public LongLookup(Database database) {
        this.database = database;
        this.cache = new LongCache(7);
    }

    /**
     * Runs the SQL task built from str through ResultUnwrapper and casts the result to Long.
     */
    public final Long lookupLong(String str) {
        return (Long) ResultUnwrapper.unwrap(this.database, true, false, new SqlTaskFunction(str, 17));
    }
}
