package unnamed

import android.content.Context
import android.os.SystemClock
import android.util.Log
import com.sytarix.bannerandbarter.platform.gameplay.GameplayDatabase
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/**
 * The account session gameplay work runs under: renewed with the refresh token when the access token
 * has run out, and the source of the installation binding each gameplay mutation is signed with.
 */
class AuthSession {
    private var renewed: AccountResult? = null

    /** True when the stored session of [accountScope] has a valid access token, renewing it if needed. */
    suspend fun refresh(store: SecureAccountStore, accountScope: String): Boolean {
        val session = store.currentSession ?: return false
        if (session.accountId != accountScope) return false
        if (SessionExpiry.remainingMillis(session.credentials) > 0L) return true
        if (!session.credentials.secondaryInstant.isAfter(Instant.now())) return false
        val binding = (installationBinding(store) as? OutcomeSuccess)?.value as? OutcomeResult ?: return false
        val result = AccountSession().refreshSession(session.credentials.secondaryValue, binding)
        renewed = (result as? OutcomeSuccess)?.value as? AccountResult ?: return false
        persistTo(store)
        return true
    }

    /** Stores a renewed session (once), then hands out the installation binding for the next mutation. */
    suspend fun persistTo(store: SecureAccountStore): OutcomeResponse {
        val session = renewed
        val scope = store.currentSession?.accountId
        if (session != null && scope != null) {
            renewed = null
            val now = SystemClock.elapsedRealtime().toString()
            val record = listOf(
                session.name, session.issuedAt.toString(), session.subject, session.expiresAt.toString(), session.route.name,
                session.idleTimeoutMillis.toString(), now, session.absoluteTimeoutMillis.toString(), now,
            ).joinToString("\u0000")
            SecureAccountStore.commitEditor(store.prefs.edit().putString("session.$scope", store.encryptPreference(record)))
        }
        return installationBinding(store)
    }

    private suspend fun installationBinding(store: SecureAccountStore): OutcomeResponse {
        val bootstrap = AccountSession().fetchBootstrap()
        if (bootstrap !is OutcomeSuccess) return bootstrap
        val config = ConfigDispatcher(22).invoke(bootstrap.value as JsonObject) as ShellConfig
        return OutcomeSuccess(OutcomeResult(store.installationId, config.binding, store::signMessage))
    }
}

/** Makes sure the stored session of [accountScope] can be used for gameplay calls. */
suspend fun authenticateViaRefreshCookie(context: Context, store: SecureAccountStore, session: AuthSession, accountScope: String): Boolean =
    session.refresh(store, accountScope)

/** Where the worker's resolved outcomes go: no screen is open, so they are only logged. */
object OutcomeMapper : (Any?) -> Unit {
    override fun invoke(batch: Any?) {
        Log.i("Gameplay", "resolved gameplay outcomes: $batch")
    }
}

/** The per-account gameplay cache: opened at start, and dropped for an account scope on request. */
object AccountCacheInitializer {
    @JvmField
    val scope = ContextScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun initialize(context: Context) {
        GameplayDatabase.getInstance(context)
    }

    @JvmStatic
    fun evict(context: Context, accountScope: String) {
        scope.launch { GameplayDatabase.getInstance(context).gameplayDao().clearAccount(accountScope) }
    }
}
