// Stands in for androidx.work.impl.model.Preference: one row of WorkManager's Preference table.
package unnamed;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
