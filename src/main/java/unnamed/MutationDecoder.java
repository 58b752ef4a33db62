package unnamed;

import kotlinx.serialization.json.Json;

/** The JSON configuration mutation answers are decoded with. */
public final class MutationDecoder {
    public final Json json;

    public MutationDecoder(Json json) {
        this.json = json;
    }
}
