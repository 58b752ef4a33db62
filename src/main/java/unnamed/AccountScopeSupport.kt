package unnamed

import android.content.Context
import com.sytarix.bannerandbarter.platform.gameplay.GameplayDatabase
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull

/** Where a projected snapshot came from: a fetch just now, or the offline cache. */
enum class Freshness {
    LIVE,
    STALE,
}

/** What became of a command, as the screens read it (ordinal 1 = outcome unknown). */
enum class OutcomeStatus {
    RESOLVED,
    UNKNOWN,
    RECONCILED,
    TERMINAL_FAILURE,
}

/** The result of a gameplay command or fetch as AccountScopeSync handles it. */
sealed class CommandResult

class CommandAccepted<T>(val value: T) : CommandResult()

/** Refused; [errorKey] is a full message key, else [reason] is the server's code. */
class CommandRejected(val reason: String, val errorKey: String? = null) : CommandResult()

/** Sent, but whether the server applied it is not known yet. */
object CommandUnresolved : CommandResult()

/** An id with its scope prefix, e.g. "request.<uuid>". */
class StableId(val value: String)

/**
 * The context a command is built in: its ids and the revisions it expects. [id] is the request key
 * the screens match outcomes by.
 */
class RequestContext(
    @JvmField val requestKey: StableId,
    @JvmField val correlationKey: String,
    @JvmField val settlementRevision: Long,
    @JvmField val regionRevision: Long,
    @JvmField val settlementId: String?,
    @JvmField val regionId: String?,
    @JvmField val zoneId: String?,
) {
    @JvmField
    val id: String = requestKey.value

    /** The context of a command built on a snapshot with [config], expecting [expectedRevision]; the ids come prefixed. */
    constructor(requestId: RouteKey, idempotencyKey: RouteKey, config: BlockerConfig, expectedRevision: Long) :
        this(StableId(requestId.id), idempotencyKey.id, expectedRevision, config.regionRevision, null, null, null)
}

/** The outcome of one command for the screens: the command's request key, its status and a message key. */
class CommandOutcome(requestKey: StableId, @JvmField val status: OutcomeStatus, @JvmField val message: String?) {
    @JvmField
    val commandId: String = requestKey.value
}

object CommandEnvelopes {
    /** The mutation of a command: the command id becomes its idempotency key, the correlation id its request id. */
    fun create(
        type: OutcomeKind,
        payload: String,
        settlementRevision: Long,
        regionRevision: Long,
        commandId: String,
        requestId: String,
        settlementId: String?,
        regionId: String?,
        zoneId: String?,
    ): ResolutionState = createResolutionState(type, payload, settlementRevision, regionRevision, requestId, commandId, "1", "founding-2026.08.14", "founding-lumber-v1")
}

/** The app process is never stopped the way WorkManager stops a worker. */
class ContextCallback(private val kind: Int, private val context: Context) : () -> Boolean {
    override fun invoke(): Boolean = false
}

/** How long the stored access token of a session is still valid. */
object SessionExpiry {
    fun remainingMillis(credentials: LockoutState): Long {
        val remaining = if (credentials.upperLimit != Long.MAX_VALUE) {
            // A session stored before a reboot counts as expired (remainingLockout).
            remainingLockout(credentials)
        } else {
            credentials.primaryInstant.toEpochMilli() - Instant.now().toEpochMilli()
        }
        return remaining.coerceAtLeast(0L)
    }
}

/** Turns a stored settlement into the founding snapshot the screens show. */
object SnapshotProjector {
    fun project(snapshot: GameplaySnapshot, freshness: Freshness): FoundingSnapshot =
        GameplaySnapshotRepository(GameplayDatabase.instance!!.gameplayDao())
            .project(snapshot, if (freshness == Freshness.LIVE) SyncState.CURRENT else SyncState.STALE)
}

/**
 * Kind 0 passes every live settlement on to the founding sink, marked with the live session's sync state;
 * kind 1 passes new landing candidates on to the landing sink.
 */
class SessionObserver(private val owner: AccountScopeSync, private val completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            owner.input.state.collect { state ->
                val settlement = state.settlement ?: return@collect
                val m = settlement.metadata
                owner.foundingSink(
                    FoundingSnapshot.`copy$default`(
                        settlement,
                        BlockerConfig(m.protocolVersion, m.contentVersion, m.rulesVersion, m.tick, m.revision, m.regionRevision, state.status.syncState),
                        null,
                        512,
                    ),
                )
            }
        } else {
            owner.input.landing.filterNotNull().collect { owner.landingSink(it) }
        }
    }
}

/**
 * Renews the account's session, then goes on: kind 0 and 1 resume the account, kind 2 starts it and
 * asks for its landing candidates. Without a session the gameplay state is reset.
 */
class AccountRefresh(private val owner: AccountScopeSync, private val accountId: String, private val completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = SecureAccountStore(owner.appContext)
        if (!AuthSession().refresh(store, accountId)) {
            owner.input.reset(true)
            return
        }
        if (kind == 2) owner.input.start(true) else owner.input.resume(true)
        owner.scheduleExpiry(accountId, kind == 2)
        if (kind == 2) owner.input.requestLanding(true)
    }
}

/** The load of an activated (landing) account: its landing candidates for the coastal screen. */
class AccountLoad(private val owner: AccountScopeSync, private val accountId: String, private val online: Boolean, private val completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.input.requestLanding(online)
}

/** Waits until the access token runs out, then renews the session. */
class SessionExpiryWatch(
    private val delayMillis: Long,
    private val owner: AccountScopeSync,
    private val accountId: String,
    private val freshSignIn: Boolean,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        AccountRefresh(owner, accountId, null, if (freshSignIn) 2 else 1).invoke(scope)
    }
}

/** Unused retry tuning of the command pipeline; the reconnect delays live in LiveSessionManager. */
interface RetryPolicy

object DefaultRetryPolicy : RetryPolicy

/** The commands AccountScopeSync has seen. */
class CommandLedger

fun hasLandingCandidates(value: Any?): Boolean = (value as LandingPreviewResponse).previews.isNotEmpty()
