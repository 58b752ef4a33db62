package unnamed;

import java.util.LinkedHashMap;

/**
 * The checked audio bundle: the catalog and how each of its files is loaded.
 */
public final class AudioBundle {
    public final AudioMetadata metadata;
    public final LinkedHashMap loadPolicies;

    public AudioBundle(AudioMetadata metadata, LinkedHashMap loadPolicies) {
        this.metadata = metadata;
        this.loadPolicies = loadPolicies;
    }
}
