package unnamed;

/**
 * An asset while the catalog is being checked: its spec, catalog file path and output record
 * (null when it has none).
 */
public final class PendingAsset {
    public final RequestSpec spec;
    public final String file;
    public final AudioOutputRecord output;

    public PendingAsset(RequestSpec spec, String file, AudioOutputRecord output) {
        this.spec = spec;
        this.file = file;
        this.output = output;
    }
}
