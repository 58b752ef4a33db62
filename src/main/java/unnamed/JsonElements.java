package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Typed views of JSON elements for the gameplay parsers; a wrong kind of element throws IllegalArgumentException. */
public final class JsonElements {
    private JsonElements() {
    }

    public static JsonObject asObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonPrimitive asPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    /** Null when the primitive is not a whole number. */
    public static Long asLong(JsonPrimitive primitive) {
        return JsonElementKt.getLongOrNull(primitive);
    }
}
