package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Reads the "outcome" object of an error answer to a mutation: status "applied" means the server
 * applied the mutation after all (success with the answer), any other status is a failure with the
 * outcome's code.
 */
public final class OutcomeParser {
    private OutcomeParser() {
    }

    public static OutcomeResponse parse(JsonObject json) {
        JsonObject outcome = JsonElementKt.getJsonObject((JsonElement) json.get("outcome"));
        JsonElement status = (JsonElement) outcome.get("status");
        if (status instanceof JsonPrimitive && "applied".equals(((JsonPrimitive) status).getContent())) {
            return new OutcomeSuccess(json);
        }
        JsonElement code = (JsonElement) outcome.get("code");
        return new OutcomeFailure(code instanceof JsonPrimitive && ((JsonPrimitive) code).isString() ? ((JsonPrimitive) code).getContent() : "unavailable");
    }
}
