package unnamed;

/**
 * The approved output file of an asset: checksum, size in bytes and length in milliseconds.
 */
public final class AudioOutputRecord {
    public final String sha256;
    public final long size;
    public final long durationMillis;

    public AudioOutputRecord(String sha256, long size, long durationMillis) {
        this.sha256 = sha256;
        this.size = size;
        this.durationMillis = durationMillis;
    }
}
