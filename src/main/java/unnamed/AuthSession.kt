package unnamed

import android.content.Context
import android.os.SystemClock
import android.util.Log
import com.sytarix.bannerandbarter.platform.gameplay.GameplayDatabase
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The account session gameplay work runs under: renewed with the refresh token when the access token
 * has run out, and the source of the installation binding each gameplay mutation is signed with.
 */
class AuthSession {
    /** True when the stored session of [accountScope] has a valid access token, renewing (and storing) it if needed. */
    suspend fun refresh(store: SecureAccountStore, accountScope: String): Boolean {
        val session = store.currentSession ?: return false
        if (session.accountId != accountScope) return false
        if (SessionExpiry.remainingMillis(session.credentials) > 0L) return true
        if (!session.credentials.secondaryInstant.isAfter(Instant.now())) return false
        val binding = AccountFlows.binding(AccountSession(), store) as? OutcomeResult ?: return false
        val result = AccountSession().refreshSession(session.credentials.secondaryValue, binding)
        val renewed = (result as? OutcomeSuccess)?.value as? AccountResult ?: return false
        val scope = session.accountId
        if (scope != null) {
            val now = SystemClock.elapsedRealtime().toString()
            val record = listOf(
                renewed.name, renewed.issuedAt.toString(), renewed.subject, renewed.expiresAt.toString(), renewed.route.name,
                renewed.idleTimeoutMillis.toString(), now, renewed.absoluteTimeoutMillis.toString(), now,
            ).joinToString("\u0000")
            SecureAccountStore.commitEditor(store.prefs.edit().putString("session.$scope", store.encryptPreference(record)))
        }
        return true
    }

    /** The installation binding for the next mutation. */
    suspend fun persistTo(store: SecureAccountStore): OutcomeResponse = AccountFlows.installationMessage(AccountSession(), store)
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
