package unnamed;

import java.util.LinkedHashMap;

/**
 * The checked audio catalog: assets by id and bindings by audio id, both in catalog order.
 */
public final class AudioMetadata {
    public final int schemaVersion;
    public final LinkedHashMap assets;
    public final LinkedHashMap bindings;

    public AudioMetadata(int schemaVersion, LinkedHashMap assets, LinkedHashMap bindings) {
        this.schemaVersion = schemaVersion;
        this.assets = assets;
        this.bindings = bindings;
    }

}
