// Stands in for androidx.room.Room.databaseBuilder(...).build().
package unnamed;

import android.content.Context;

public final class DatabaseFactory {
    private final Context context;
    private final Class type;
    private final String name;

    private DatabaseFactory(Context context, Class type, String name) {
        this.context = context;
        this.type = type;
        this.name = name;
    }

    public static DatabaseFactory databaseBuilder(Context context, Class type, String name) {
        return new DatabaseFactory(context, type, name);
    }

    public BaseDatabase build() {
        try {
            BaseDatabase database = (BaseDatabase) type.getDeclaredConstructor().newInstance();
            database.open(context, name);
            return database;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create database " + name, e);
        }
    }
}
