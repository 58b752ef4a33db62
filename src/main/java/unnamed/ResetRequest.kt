package unnamed

import kotlinx.serialization.json.JsonObject

/** A reset link's token (its secret) and request id (its revision); CoroutineTask's kind 0 calls it ResetToken. */
class ResetRequest(@JvmField val secret: CharArray, @JvmField val id: Long)

/** Reads an account server answer: kind 3 (the one PasswordResetFlow sends) is the setup it carries. */
class ApiLambda(@JvmField val api: AccountSession, @JvmField val kind: Int) : (JsonObject, Int) -> Any {
    override fun invoke(payload: JsonObject, status: Int): Any = AccountSession.parseSetup(payload)
}
