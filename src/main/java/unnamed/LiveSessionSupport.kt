package unnamed

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.sytarix.bannerandbarter.platform.gameplay.GameplayUnknownOutcomeWorker
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** Where LiveSessionManager's live session stands; a snapshot shown meanwhile is current only while LIVE. */
enum class SessionLifecycleStatus(val syncState: SyncState) {
    LIVE(SyncState.CURRENT),
    STALE(SyncState.STALE),
    RECONNECTING(SyncState.STALE),
    AUTHENTICATION_EXPIRED(SyncState.AUTHENTICATION_EXPIRED),
}

/** What LiveSessionManager publishes: the settlement (null until one is live), its status and why. */
data class LiveSessionState(
    val settlement: FoundingSnapshot? = null,
    val status: SessionLifecycleStatus = SessionLifecycleStatus.STALE,
    val reason: String? = null,
)

enum class SessionPhase {
    LANDING,
    FOUNDING,
}

/** Where the region WebSocket is opened, and the client that opens it. */
class LiveEndpoint(val baseUrl: String, val httpClient: OkHttpClient)

/** The signed-in account as gameplay sees it: scope and access token from SecureAccountStore. */
class SessionHost(context: Context) {
    private val store = SecureAccountStore(context.applicationContext)
    val liveEndpoint = LiveEndpoint(com.sytarix.bannerandbarter.BuildConfig.API_BASE_URL.trimEnd('/'), OkHttpClient())

    fun current(): AuthorityKey? = store.currentSession?.let { AuthorityKey(it.accountId, it.credentials.primaryValue) }

    /** The identity again if its session is still stored and its access token has not expired. */
    fun validateOrRestore(identity: AuthorityKey): AuthorityKey? {
        val session = store.currentSession ?: return null
        if (session.accountId != identity.namespace || SessionExpiry.remainingMillis(session.credentials) == 0L) return null
        return AuthorityKey(session.accountId, session.credentials.primaryValue)
    }
}

/** Hands out the installation binding that signs one gameplay mutation. */
fun interface RetryPauser {
    suspend fun requestLanding(): OutcomeResponse
}

/**
 * Makes sure the pending commands of an account scope get resolved even when the app is gone:
 * GameplayUnknownOutcomeWorker runs for the scope once the sender's hold on them has ended.
 */
class Pauser(context: Context) {
    private val appContext = context.applicationContext

    fun pause(accountScope: String) {
        val request = OneTimeWorkRequest.Builder(GameplayUnknownOutcomeWorker::class.java)
            .setInputData(Data.Builder().putString("account_scope", accountScope).build())
            .setInitialDelay(GameplaySnapshotRepository.TRANSMIT_LEASE_MILLIS, TimeUnit.MILLISECONDS)
            .build()
        WorkManager.getInstance(appContext).enqueueUniqueWork("gameplay-unknown-outcome.$accountScope", ExistingWorkPolicy.REPLACE, request)
    }
}

/** Time on a clock that only moves forward (elapsed realtime). */
fun interface TimeSource {
    fun nowMillis(): Long

    companion object {
        @JvmField
        val monotonic = TimeSource { android.os.SystemClock.elapsedRealtime() }
    }
}

/** Wall-clock time in epoch milliseconds. */
object SystemClockSource : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}

/** When the stale live state is looked at again after every reconnect attempt has failed. */
object CheckoutApi {
    const val STALE_RETRY_MILLIS = 60_000L

    fun nextRetryAt(): Long = TimeSource.monotonic.nowMillis() + STALE_RETRY_MILLIS
}

/**
 * Listens on the region socket: each "claim.created" event adds or replaces a public claim in the
 * live snapshot, which is published. A normal close (1000, as LiveSessionManager closes) changes
 * nothing; any other close or a broken connection leaves the state STALE and hands the reason to
 * [reconnect] (LiveSessionManager's reconnect); close code 4401 means AUTHENTICATION_EXPIRED instead.
 */
class LiveSocketListener(
    private val onStatus: (SessionLifecycleStatus, String?) -> Unit,
    private val closed: AtomicBoolean,
    private var current: FoundingSnapshot,
    private val reconnect: (String) -> Any?,
    private val onPublished: (FoundingSnapshot) -> Unit,
) : WebSocketListener() {
    override fun onMessage(webSocket: WebSocket, text: String) {
        if (closed.get()) return
        val published = try {
            val event = SettlementSnapshotParser.parseClaimCreatedEvent(text)
            if (event.regionRevision <= current.metadata.regionRevision) return
            val delta = Json.parseToJsonElement(event.delta).jsonObject
            val claim = SettlementSnapshotParser.parsePublicClaim(delta.getValue("claim").jsonObject)
            val claims = current.publicClaims.filter { (it as PublicClaimSnapshot).settlementId != claim.settlementId } + claim
            val m = current.metadata
            val metadata = BlockerConfig(m.protocolVersion, m.contentVersion, m.rulesVersion, Converters.getTimestamp(delta), m.revision, event.regionRevision, m.syncState)
            FoundingSnapshot.`copy$default`(current, metadata, claims, 0)
        } catch (e: RuntimeException) {
            onStatus(SessionLifecycleStatus.STALE, "live_event_incompatible")
            return
        }
        current = published
        onPublished(published)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(1000, null)
        onClosed(webSocket, code, reason)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        if (code == 1000 || closed.getAndSet(true)) return
        if (code == 4401) onStatus(SessionLifecycleStatus.AUTHENTICATION_EXPIRED, "authentication_required")
        else {
            onStatus(SessionLifecycleStatus.STALE, "live_closed")
            reconnect("live_closed")
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        if (closed.getAndSet(true)) return
        onStatus(SessionLifecycleStatus.STALE, "live_disconnected")
        reconnect("live_disconnected")
    }
}
