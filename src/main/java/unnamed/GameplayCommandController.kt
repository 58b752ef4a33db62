package unnamed

import android.content.Context
import android.util.Log
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * AccountScopeSync's gameplay engine: it owns the LiveSessionManager of the signed-in account, sends
 * the commands the screens build and publishes what comes back. Landing candidates are published in
 * [landing], the live settlement in [state].
 */
class GameplayCommandController(
    val scope: CoroutineScope,
    private val statusListener: CallbackAdapter,
    val repository: GameplaySnapshotRepository,
    val ids: CommandIdGenerator,
    private val controllerListener: ControllerListener,
    private val issueListener: CallbackAdapter,
    val pendingCommands: PendingCommandStore,
    reconcile: (ResolutionEvent) -> Boolean,
) {
    private val host = SessionHost(pendingCommands.context)
    private val api = GameplayApi()
    val live = LiveSessionManager(
        scope, host, repository, api, RetryPauser { AuthSession().persistTo(SecureAccountStore(pendingCommands.context)) },
        host, Pauser(pendingCommands.context), reconcile,
    )
    val state: StateFlow<LiveSessionState> = live.state
    val landing = MutableStateFlow<LandingPreviewBatch?>(null)
    val zoneSelection = ZoneSelection(live.state)

    fun setLive(online: Boolean) = live.setOnline(online)

    /** Starts the landing phase for the signed-in account (a fresh sign-in on the landing route); its stored candidates stay. */
    fun start(online: Boolean) = live.enterLanding(online)

    /** Picks the signed-in account up again and reconnects when online. */
    fun resume(online: Boolean) {
        live.beginFounding(online)
        if (online) live.reconnectCurrentUser("resumed")
    }

    /** Stops the live session; with [clearSession] the account's state is dropped too. */
    fun reset(clearSession: Boolean) {
        live.stopLifecycle(clearSession)
        landing.value = null
        controllerListener.onReset(clearSession)
    }

    fun reportIssue(code: String) = issueListener.deliver(code)

    /** Fetches and stores the settlement, then opens the live socket; accepted with the stored row. */
    suspend fun fetchLatest(): CommandResult {
        val identity = host.current() ?: return CommandRejected("authentication_required")
        return when (val result = api.fetchSettlement(identity.token)) {
            is OutcomeSuccess -> try {
                repository.synchronize(identity.namespace, result.value as SnapshotPayload, SystemClockSource())
                live.reconnectCurrentUser("account_loaded")
                repository.cachedSnapshot(identity.namespace)?.let { CommandAccepted(it) } ?: CommandUnresolved
            } catch (e: IllegalArgumentException) {
                CommandRejected("snapshot_incompatible")
            }
            is OutcomeFailure -> CommandRejected(result.code)
            is OutcomeCancelled -> CommandUnresolved
        }
    }

    /** Asks for landing candidates and publishes them; the status tells the landing screen how it went. */
    suspend fun requestLanding(online: Boolean) {
        live.enterLanding(online)
        statusListener.deliver(PreviewUpdate(PreviewStatus.LOADING, null))
        val result = live.createLanding()
        // Offline (read-only) the stored candidates are still shown, as stale; confirming waits for a retry online.
        if (!online) host.current()?.let { live.fetchSnapshot(it.namespace) }
            ?.let { landing.value = SettlementSnapshotParser.parseLandingPreviews(it, SyncState.STALE) }
        val batch = (result as? OutcomeSuccess)?.let {
            try {
                SettlementSnapshotParser.parseLandingPreviews(it.value as LandingPreviewResponse, SyncState.CURRENT)
            } catch (e: RuntimeException) {
                null
            }
        }
        if (batch == null) {
            val code = (result as? OutcomeFailure)?.code
            statusListener.deliver(PreviewUpdate(if (code in AccountScopeSync.CONFLICT_REASONS) PreviewStatus.CONFLICT else PreviewStatus.RETRYABLE_FAILURE, null))
            return
        }
        landing.value = batch
        statusListener.deliver(PreviewUpdate(PreviewStatus.READY, null))
    }

    /** Sends one mutation; accepted with the server's answer, rejected with its code, or unresolved. */
    suspend fun submit(command: ResolutionState): CommandResult {
        return when (val result = live.executeCommand(command)) {
            is OutcomeSuccess -> CommandAccepted(result.value)
            is OutcomeFailure -> CommandRejected(result.code)
            is OutcomeCancelled -> CommandUnresolved
        }
    }
}

/** The settlement the commands are sent for. */
class ZoneSelection(private val state: StateFlow<LiveSessionState>) {
    fun current(): SelectedZone? = state.value.settlement?.let { SelectedZone(it.settlementId) }
}

class SelectedZone(val zoneId: String)

/** Passes controller events on: preview updates to an AccountScopeSync's status sink, anything else to a callback. */
class CallbackAdapter(private val target: Any) {
    fun deliver(value: Any?) {
        when (target) {
            is AccountScopeSync -> target.statusSink(value as PreviewUpdate)
            is StatelessCallback -> target(value)
        }
    }
}

/** A callback that keeps no state; kind 12 logs gameplay issues. */
class StatelessCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 12) Log.w("Gameplay", "gameplay issue: $value")
    }
}

/** Tells AccountScopeSync what the controller did: the session was reset. */
class ControllerListener(private val owner: AccountScopeSync) {
    fun onReset(clearSession: Boolean) {
        if (clearSession) owner.clearSnapshots()
    }
}

/** New ids for the commands AccountScopeSync builds itself. */
class CommandIdGenerator {
    fun newContext(settlementRevision: Long, regionRevision: Long, settlementId: String?): RequestContext = RequestContext(
        StableId("request." + UUID.randomUUID()), "command." + UUID.randomUUID(), settlementRevision, regionRevision, settlementId, null, null,
    )
}

/**
 * Holds the app context the controller's session parts use. No pending commands are kept (nothing
 * reads them), so [discard] has nothing to drop.
 */
class PendingCommandStore(val context: Context) {
    fun discard(zoneId: String, commandId: String) {
    }
}
