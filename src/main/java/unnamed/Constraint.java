package unnamed;

/**
 * One playable variant of a catalog asset: its file (relative to the audio bundle, without the
 * "audio/" prefix or with it), the file's checksum and its length.
 */
public final class Constraint {
    public final long durationMillis;
    public final String id;
    public final String path;
    public final String checksum;

    public Constraint(long durationMillis, String id, String path, String checksum) {
        this.durationMillis = durationMillis;
        this.id = id;
        this.path = path;
        this.checksum = checksum;
    }

    @Override
    public String toString() {
        return "Constraint(id=" + id + ", path=" + path + ", durationMillis=" + durationMillis + ")";
    }
}
