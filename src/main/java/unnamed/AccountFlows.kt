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

    /** The installation binding as an outcome: OutcomeSuccess(OutcomeResult), or the bootstrap's failure. */
    @JvmStatic
    suspend fun installationMessage(session: AccountSession, store: SecureAccountStore): OutcomeResponse {
        val binding = binding(session, store)
        return if (binding is OutcomeResult) OutcomeSuccess(binding) else binding as OutcomeResponse
    }

    /** Signs in with email and password; the issued session (AccountResult) or the failure. */
    @JvmStatic
    fun signIn(session: AccountSession, store: SecureAccountStore, email: String, password: CharArray): Any = runBlocking {
        val binding = binding(session, store)
        if (binding !is OutcomeResult) {
            password.fill('\u0000')
            return@runBlocking binding
        }
        value(session.signInWithPassword(email, password, "android", binding))
    }

    /** The bootstrap's setup settings (documents, email registration) with the installation binding. */
    @JvmStatic
    fun setupConfig(session: AccountSession, store: SecureAccountStore): Any = runBlocking {
        val bootstrap = session.fetchBootstrap()
        if (bootstrap !is OutcomeSuccess) {
            return@runBlocking bootstrap
        }
        val config = ConfigDispatcher(22).invoke(bootstrap.value as JsonObject) as ShellConfig
        SetupConfig(
            config.terms, config.privacy, config.emailEnabled, config.googleEnabled, config.eligibilityPolicyVersion,
            OutcomeResult(store.getInstallationId(), config.binding, store::signMessage),
        )
    }

    /** The setup this installation has under way (AccountSetup), or the failure. */
    @JvmStatic
    fun currentSetup(session: AccountSession, config: SetupConfig): Any = runBlocking {
        value(session.fetchCurrentSetup(config.binding as OutcomeResult))
    }

    /** Asks for a new verification code (the server keeps the cooldown between codes). */
    @JvmStatic
    fun resend(session: AccountSession, config: SetupConfig, setup: AccountSetup): Any = runBlocking {
        value(session.resendVerification(capability(setup), setup.revision, config.binding as OutcomeResult))
    }

    /** Completes the verified setup; the new account's issued session (AccountResult) or the failure. */
    @JvmStatic
    fun finalizeSetup(session: AccountSession, config: SetupConfig, setup: AccountSetup): Any = runBlocking {
        value(session.finalizeSetup(capability(setup), setup.revision, config.binding as OutcomeResult))
    }

    /** A page of the account's sessions (SessionList, GET /v1/sessions, after cursor when given), or the failure. */
    @JvmStatic
    fun sessions(session: AccountSession, accessToken: String, cursor: String?): Any = runBlocking {
        val parser = DispatchLambda2(1, session, AccountSession::class.java, "parseSessionList", "parseSessionList(Lkotlinx/serialization/json/JsonObject;)", 0, 7)
        val path = if (cursor == null) "/v1/sessions" else "/v1/sessions?cursor=" + java.net.URLEncoder.encode(cursor, "UTF-8")
        value(session.getWithToken(path, accessToken) { parser.invoke(it)!! })
    }

    /** Confirms the password (POST /v1/reauthentication/password): Pair(binding, Capability), or the failure. */
    @JvmStatic
    fun reauthenticate(session: AccountSession, store: SecureAccountStore, accessToken: String, revision: Long, password: CharArray): Any =
        runBlocking {
            val binding = binding(session, store)
            if (binding !is OutcomeResult) {
                password.fill('\u0000')
                return@runBlocking binding
            }
            val capability = value(session.reauthenticate(accessToken, revision, password, binding))
            if (capability is Capability) Pair(binding, capability) else capability
        }

    /** Signs the current session out (DELETE /v1/sessions); the receipt or the failure. */
    @JvmStatic
    fun signOut(session: AccountSession, store: SecureAccountStore, accessToken: String, revision: Long): Any = runBlocking {
        val binding = binding(session, store)
        if (binding !is OutcomeResult) {
            return@runBlocking binding
        }
        value(session.deleteSession(accessToken, revision, binding, RequestKeys(java.util.UUID.randomUUID().toString(), java.util.UUID.randomUUID().toString())))
    }

    /**
     * The capability of the setup under way that the store (which state holds) keeps as "setup.current", or null:
     * the server then knows the setup by the installation binding.
     */
    @JvmStatic
    fun currentToken(state: ReadableState): String? {
        val store = state.value as SecureAccountStore
        return store.prefs.getString("setup.current", null)?.let(store::decryptPreference)
    }

    private fun capability(setup: AccountSetup): String = requireNotNull(setup.setupCapability) { "setup_capability_missing" }

    private fun value(outcome: Any): Any = if (outcome is OutcomeSuccess) outcome.value ?: outcome else outcome

    /** The text shown for a failed request: the server's code, or the exception's message. */
    @JvmStatic
    fun describe(result: Any?): String = when (result) {
        is OutcomeFailure -> result.code
        is Throwable -> result.message ?: result.toString()
        else -> "request_failed"
    }
}
