package unnamed;

import java.util.Map;

/**
 * The catalog and the output record of every file that has one, keyed by the catalog's file path.
 */
public final class AudioMetadataResult {
    public final AudioMetadata metadata;
    public final Map outputs;

    public AudioMetadataResult(AudioMetadata metadata, Map outputs) {
        this.metadata = metadata;
        this.outputs = outputs;
    }
}
