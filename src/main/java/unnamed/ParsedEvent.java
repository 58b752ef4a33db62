package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * One event of a mutation answer, as the game server sends it: {eventType, eventId, revision,
 * serverTime, references {settlement, region}, payload}.
 */
public final class ParsedEvent {
    public final String eventId;
    public final long revision;
    public final JsonObject references;
    public final JsonObject payload;
    public final JsonElement serverTime;

    public ParsedEvent(String eventId, long revision, JsonObject references, JsonObject payload, JsonElement serverTime) {
        this.eventId = eventId;
        this.revision = revision;
        this.references = references;
        this.payload = payload;
        this.serverTime = serverTime;
    }
}
