package unnamed

import kotlinx.serialization.json.JsonObject

/**
 * A response parser of the account client, picked by kind and taken from receiver (the
 * AccountSession it reads for). Kind 4 reads GET /v1/account-route ({route, accountScope}) as the
 * account's AccountRoute. AccountStateLoader's request builder holds one in its parser slot.
 */
class ResponseParser(private val kind: Int = 0, private val receiver: Any? = null) : (JsonObject) -> Any {
    override fun invoke(payload: JsonObject): Any = when (kind) {
        4 -> when (payload.getString("route")) {
            "landing" -> AccountRoute.LANDING
            "settlement" -> AccountRoute.SETTLEMENT
            else -> error("Unsupported canonical route")
        }
        else -> error("No response parser of kind $kind")
    }
}
