// Stands in for the reset-link check's own pieces that CoroutineTask's kind 0 names: the link's fragment form and the server config it loads.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonObject

/** The fragment of a password-reset link as the account server mails it: token (group 1) and revision (group 2). */
object ResetLinks {
    @JvmField
    val fragmentRegex = Regex("token=([A-Za-z0-9_-]+)&revision=([0-9]+)")
}

/**
 * The server config a reset link is checked against: GET /v1/bootstrap read into its ShellConfig
 * (OutcomeSuccess), or the bootstrap's failure.
 */
class ResetConfigSource(@JvmField val session: AccountSession) {
    /** load with the caller's continuation, as the compiled frame calls it. */
    fun load(completion: Continuation<Any?>): Any? = suspend {
        val bootstrap = session.fetchBootstrap()
        if (bootstrap is OutcomeSuccess) OutcomeSuccess(ConfigDispatcher(22).invoke(bootstrap.value as JsonObject)) else bootstrap
    }.startCoroutineUninterceptedOrReturn(completion)
}
