// Stand-in for the compiled form of suspending AccountSession calls, as SessionRecoveryTask.kt and PasswordResetFlow.kt write
// them: the call takes its continuation as the last argument and returns COROUTINE_SUSPENDED when it
// suspends; the continuation is resumed with the outcome when the request ends.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonObject

fun AccountSession.getWithToken(path: String, accessToken: String, parser: (JsonObject) -> Any, continuation: Continuation<Any?>): Any? {
    val block: suspend () -> Any? = { getWithToken(path, accessToken, parser) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

fun AccountSession.refreshSession(refreshToken: String, binding: OutcomeResult, continuation: Continuation<Any?>): Any? {
    val block: suspend () -> Any? = { refreshSession(refreshToken, binding) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

fun AccountSession.fetchCurrentSetup(binding: OutcomeResult, continuation: Continuation<Any?>): Any? {
    val block: suspend () -> Any? = { fetchCurrentSetup(binding) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

fun AccountSession.resetPassword(code: CharArray, revision: Long, password: CharArray, binding: OutcomeResult, continuation: Continuation<Any?>): Any? {
    val block: suspend () -> Any? = { resetPassword(code, revision, password, binding) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}
