package unnamed;

/**
 * A stored WorkManager preference: a key and its long value.
 */
public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
