package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject

/**
 * The account screens' requests to the account server, each run to its end on the calling
 * (background) thread: the installation binding from the bootstrap, then the request itself.
 */
object AccountFlows {
    /** The installation binding every bound request carries, from GET /v1/bootstrap. */
    @JvmStatic
    suspend fun binding(session: AccountSession, store: SecureAccountStore): Any {
        val bootstrap = session.fetchBootstrap()
        if (bootstrap !is OutcomeSuccess) {
            return bootstrap
        }
        val config = ConfigDispatcher(22).invoke(bootstrap.value as JsonObject) as ShellConfig
        return OutcomeResult(store.getInstallationId(), config.binding, store::signMessage)
    }

    /** Signs in with email and password; the issued session (AccountResult) or the failure. */
    @JvmStatic
    fun signIn(session: AccountSession, store: SecureAccountStore, email: String, password: CharArray): Any = runBlocking {
        val binding = binding(session, store)
        if (binding !is OutcomeResult) {
            password.fill('\u0000')
            return@runBlocking binding
        }
        when (val outcome = session.signInWithPassword(email, password, "android", binding)) {
            is OutcomeSuccess -> outcome.value ?: outcome
            else -> outcome
        }
    }

    /** Sets a new password with the reset link's token; the issued session or the failure. */
    @JvmStatic
    fun resetPassword(session: AccountSession, store: SecureAccountStore, token: CharArray, revision: Long, password: CharArray): Any = runBlocking {
        val binding = binding(session, store)
        if (binding !is OutcomeResult) {
            return@runBlocking binding
        }
        when (val outcome = session.resetPassword(token, revision, password, binding)) {
            is OutcomeSuccess -> outcome.value ?: outcome
            else -> outcome
        }
    }

    /** The text shown for a failed request: the server's code, or the exception's message. */
    @JvmStatic
    fun describe(result: Any?): String = when (result) {
        is OutcomeFailure -> result.code
        is Throwable -> result.message ?: result.toString()
        else -> "request_failed"
    }
}
