package unnamed

import kotlinx.serialization.json.JsonObject

/** The reset link's request id (its revision), sent with the link's token. */
class ResetRequest(@JvmField val id: Long)

/** Reads an account server answer: kind 3 (the one PasswordResetFlow sends) is the setup it carries. */
class ApiLambda(@JvmField val api: AccountSession, @JvmField val kind: Int) : (JsonObject, Int) -> Any {
    override fun invoke(payload: JsonObject, status: Int): Any = AccountSession.parseSetup(payload)
}
