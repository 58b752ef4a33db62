// Stands in for the game server event reading that LambdaAdapter's kind 9 calls (R8 merged it into CollectionFactory): an event of a mutation answer.
package unnamed

import kotlinx.serialization.json.JsonObject

object GameplayEvents {
    /**
     * The event of body when its eventType is eventType ({eventType, eventId, revision, serverTime,
     * references, payload}), with exactly referenceKeys in its references; else a JsonException.
     */
    @JvmStatic
    fun readEvent(body: JsonObject, eventType: String, referenceKeys: Set<String>): ParsedEvent {
        if (Converters.getString(body, "eventType") != eventType) {
            throw JsonException("Expected event $eventType")
        }
        val references = body["references"] as? JsonObject ?: throw JsonException("Field references is missing or has the wrong type")
        Converters.requireFields(references, referenceKeys.toTypedArray(), emptySet<String>())
        val payload = body["payload"] as? JsonObject ?: throw JsonException("Field payload is missing or has the wrong type")
        val serverTime = body["serverTime"] ?: throw JsonException("Field serverTime is missing")
        return ParsedEvent(Converters.getString(body, "eventId"), Converters.getLong(body, "revision"), references, payload, serverTime)
    }
}
