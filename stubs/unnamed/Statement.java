// Stands in for androidx.sqlite.SQLiteStatement over android.database.sqlite: values are bound
// (value, index), a query steps through its rows, any other statement runs on its first step.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

public final class Statement implements AutoCloseable {
    private final RoomDatabase connection;
    private final String sql;
    private final ArrayList<Object> values = new ArrayList<>();
    private Cursor cursor;

    Statement(RoomDatabase connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    private void bind(int index, Object value) {
        while (values.size() < index) {
            values.add(null);
        }
        values.set(index - 1, value);
    }

    public void bindString(String value, int index) {
        bind(index, value);
    }

    public void bindText(String value, int index) {
        bind(index, value);
    }

    public void bindLong(long value, int index) {
        bind(index, value);
    }

    public void bindBlob(byte[] value, int index) {
        bind(index, value);
    }

    private boolean isQuery() {
        return sql.trim().regionMatches(true, 0, "SELECT", 0, 6);
    }

    private Cursor cursor() {
        if (cursor == null) {
            String[] args = new String[values.size()];
            for (int i = 0; i < args.length; i++) {
                args[i] = values.get(i) == null ? null : String.valueOf(values.get(i));
            }
            cursor = connection.db.rawQuery(sql, args);
        }
        return cursor;
    }

    /** A query moves to its next row (false after the last); any other statement runs and returns false. */
    public boolean step() {
        if (isQuery()) {
            return cursor().moveToNext();
        }
        try (SQLiteStatement statement = connection.db.compileStatement(sql)) {
            for (int i = 0; i < values.size(); i++) {
                Object value = values.get(i);
                if (value == null) {
                    statement.bindNull(i + 1);
                } else if (value instanceof Long) {
                    statement.bindLong(i + 1, (Long) value);
                } else if (value instanceof byte[]) {
                    statement.bindBlob(i + 1, (byte[]) value);
                } else {
                    statement.bindString(i + 1, value.toString());
                }
            }
            connection.lastChanges = statement.executeUpdateDelete();
        }
        return false;
    }

    public int getColumnCount() {
        return cursor().getColumnCount();
    }

    public String getColumnName(int index) {
        return cursor().getColumnName(index);
    }

    public boolean isNull(int index) {
        return cursor().isNull(index);
    }

    public long getLong(int index) {
        return cursor().getLong(index);
    }

    public String getString(int index) {
        return cursor().getString(index);
    }

    public byte[] getBlob(int index) {
        return cursor().getBlob(index);
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
        }
    }
}
