/*
 * Keeps one account's gameplay session in step with the local snapshot store and the command
 * controller. switchAccount and activateAccount check the stored session, its expiry and the
 * device-protected tombstone and lock sets. They then resume, start, refresh or reset the
 * controller and put any load or refresh job in accountJob; clearAccount cancels both jobs and
 * resets. loadAccount reads a live or cached snapshot, projects it to foundingSink and reports
 * progress to statusSink. Tree designation, founder assignment and landing confirmation submit
 * JSON command envelopes through the controller, and each outcome goes to outcomeSink, with an
 * overflow issue raised when the sink refuses it.
 */
package unnamed

import android.content.Context
import com.sytarix.bannerandbarter.platform.gameplay.GameplayDatabase
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * outcomeSink returns whether it took the outcome; false is never retried here, it only makes this
 * class report command_outcome_overflow to the controller.
 */
class AccountScopeSync(
    context: Context,
    val scope: CoroutineScope,
    val landingSink: (LandingPreviewBatch) -> Unit,
    val foundingSink: (FoundingSnapshot) -> Unit,
    val clearSnapshots: () -> Unit,
    val outcomeSink: (CommandOutcome) -> Boolean,
    val onLandingConfirmed: () -> Unit,
    val statusSink: (PreviewUpdate) -> Unit,
) {
    /**
     * Holds at most one load, refresh or landing-request job: every path that starts one cancels
     * the previous job first.
     */
    var accountJob: Job? = null
    /**
     * Session expiry watch started by scheduleExpiry; cancelled when sync goes offline, the
     * account is cleared or a new watch is scheduled.
     */
    var expiryJob: Job? = null
    /**
     * Set only by activateAccount and cleared by switchAccount and clearAccount, so a confirmed
     * landing calls onLandingConfirmed only after an activation of the still-active account.
     */
    var pendingAccountKey: String? = null
    var activeAccountId: String? = null
    /**
     * Bumped by switchAccount, activateAccount and clearAccount, so each account change gets a new
     * value.
     */
    var generation: Long = 0L
    /**
     * Written by setSyncEnabled, switchAccount and activateAccount; requestLandingCandidates hands
     * its current value to the controller.
     */
    @JvmField var syncEnabled = false
    val accountStore = SecureAccountStore(context.applicationContext)
    /**
     * projectSnapshot reaches this repository's dao directly to clear an account whose snapshot
     * cannot be projected.
     */
    val router = GameplaySnapshotRepository(
        GameplayDatabase.getInstance(context.applicationContext).gameplayDao(),
        ContextCallback(1, context),
    )
    val commandLedger = CommandLedger()
    val retryPolicy: RetryPolicy = DefaultRetryPolicy
    val appContext: Context = context.applicationContext
    /**
     * The controller shares this class's scope and the repository above, and receives
     * reportCommandOutcome as its outcome callback.
     */
    val input = GameplayCommandController(
        scope,
        CallbackAdapter(this),
        router,
        CommandIdGenerator(),
        ControllerListener(this),
        CallbackAdapter(StatelessCallback(12)),
        PendingCommandStore(context.applicationContext),
        ::reportCommandOutcome,
    )

    init {
        // Both observers are launched at construction, before any account call.
        scope.launch(block = SessionObserver(this, null, 0))
        scope.launch(block = SessionObserver(this, null, 1))
    }

    /**
     * Going offline stops only the expiry watch and the controller's live mode; accountJob keeps
     * running.
     */
    fun setSyncEnabled(live: Boolean) {
        syncEnabled = live
        if (!live) {
            expiryJob?.cancel()
            expiryJob = null
            input.setLive(false)
            return
        }
        // With no active account, going live only records the flag; otherwise the running account
        // job is replaced by a fresh refresh.
        val accountId = activeAccountId ?: return
        accountJob?.cancel()
        accountJob = scope.launch(block = AccountRefresh(this, accountId, null, 0))
    }

    suspend fun projectSnapshot(
        accountId: String,
        snapshot: GameplaySnapshot,
        freshness: Freshness,
    ): FoundingSnapshot? {
        // Returns null after clearing the account's stored data when projection throws, so callers
        // treat null as a dropped snapshot.
        return try {
            SnapshotProjector.project(snapshot, freshness)
        } catch (e: CancellationException) {
            throw e
        } catch (e: RuntimeException) {
            // A snapshot that cannot be projected is dropped from the local store.
            router.dao.clearAccount(accountId)
            null
        }
    }

    /**
     * Reports a controller outcome to outcomeSink and returns whether the sink accepted it; a
     * successful landing confirmation also re-saves the current session before onLandingConfirmed
     * runs.
     */
    fun reportCommandOutcome(outcome: ResolutionEvent): Boolean {
        val error = outcome.error
        val command = outcome.value
        if (error == null && command.kind == OutcomeKind.CONFIRM_LANDING) {
            val landingAccountId = pendingAccountKey
            if (landingAccountId != null && landingAccountId == activeAccountId) {
                val current = accountStore.currentSession
                if (current != null) accountStore.saveSession(current.accountId)
                onLandingConfirmed()
            }
        }
        val disposition = if (error == null) OutcomeStatus.RECONCILED else OutcomeStatus.TERMINAL_FAILURE
        // A reason such as stale_revision becomes gameplay.command.stale_revision.
        val queuedError = error?.let { "gameplay.command.$it" }
        val requestKey = StableId("request." + command.idempotencyKey)
        val accepted = outcomeSink(CommandOutcome(requestKey, disposition, queuedError))
        // A refused outcome is not queued again; the controller only gets an issue report.
        if (!accepted) input.reportIssue("command_outcome_overflow")
        return accepted
    }

    /**
     * Maps a command result to an outcome for outcomeSink, and on rejection drops the pending
     * command from the currently selected zone.
     */
    suspend fun publishCommandResult(request: CommandPayload, writeResult: CommandResult) {
        val disposition = when (writeResult) {
            is CommandAccepted<*> -> OutcomeStatus.RESOLVED
            is CommandUnresolved -> OutcomeStatus.UNKNOWN
            is CommandRejected -> OutcomeStatus.TERMINAL_FAILURE
        }
        val rejection = writeResult as? CommandRejected
        // An explicit errorKey wins; otherwise a reason such as changed_hash becomes
        // gameplay.command.changed_hash, and accepted or unresolved results carry no error.
        val error = rejection?.errorKey ?: rejection?.reason?.let { "gameplay.command.$it" }
        val accepted = outcomeSink(CommandOutcome(request.metadata.requestKey, disposition, error))
        // Returning here also skips the discard below, so a rejected command stays pending when
        // its outcome could not be delivered.
        if (!accepted) {
            input.reportIssue("command_outcome_overflow")
            return
        }
        if (rejection != null) {
            // idPart throws IllegalArgumentException when the correlation key's id is not a UUID.
            val commandId = idPart(request.metadata.correlationKey)
            val zone = input.zoneSelection.current()
            if (zone != null) {
                input.pendingCommands.discard(zone.zoneId, commandId)
            }
        }
    }

    /**
     * Reports LOADING, then ends in CONFLICT, RETRYABLE_FAILURE or READY, except on the
     * unresolved, session-mismatch and gated paths, which end with LOADING still the last status
     * sent.
     */
    suspend fun loadAccount(accountId: String, forceOnline: Boolean) {
        statusSink(PreviewUpdate(PreviewStatus.LOADING, null))
        val result: CommandResult = if (forceOnline) {
            input.fetchLatest()
        } else {
            val cached = router.cachedSnapshot(accountId)
            // With no cached snapshot the result is a rejection with read_only_offline, which is
            // not a conflict reason and so reports RETRYABLE_FAILURE.
            if (cached != null) CommandAccepted(cached) else CommandRejected("read_only_offline")
        }
        when (result) {
            is CommandAccepted<*> -> Unit
            is CommandRejected -> {
                val status = if (result.reason in CONFLICT_REASONS) PreviewStatus.CONFLICT else PreviewStatus.RETRYABLE_FAILURE
                statusSink(PreviewUpdate(status, null))
                return
            }
            is CommandUnresolved -> {
                statusSink(PreviewUpdate(PreviewStatus.LOADING, null))
                return
            }
        }
        // A session that changed during the fetch, or an account in the tombstone or lock set,
        // ends the load without projecting and without another status.
        if (accountStore.currentSession?.accountId != accountId) return
        // Device-protected storage is readable before the user unlocks the device, so the gate
        // holds even then.
        val redactionGate = appContext.createDeviceProtectedStorageContext()
            .getSharedPreferences("gameplay_redaction_gate", Context.MODE_PRIVATE)
        val tombstones = redactionGate.getStringSet("account_scope_tombstones", emptySet())
        if ((tombstones ?: emptySet()).contains(accountId)) return
        val locks = appContext.createDeviceProtectedStorageContext()
            .getSharedPreferences("gameplay_redaction_gate", Context.MODE_PRIVATE)
            .getStringSet("account_scope_locks", emptySet())
        if ((locks ?: emptySet()).contains(accountId)) return
        // The cast holds because every non-accepted branch above has returned.
        val snapshot = (result as CommandAccepted<*>).value as GameplaySnapshot
        val freshness = if (forceOnline) Freshness.LIVE else Freshness.STALE
        val projection = projectSnapshot(accountId, snapshot, freshness)
        if (projection == null) {
            statusSink(PreviewUpdate(PreviewStatus.RETRYABLE_FAILURE, null))
            return
        }
        foundingSink(projection)
        val zoneId = projection.settlementId
        // READY requires a settlement id. Like every update here it names no landing candidate, so
        // the landing screen applies it whichever is shown. A projection without one still reaches
        // foundingSink but reports RETRYABLE_FAILURE.
        statusSink(PreviewUpdate(if (zoneId != null) PreviewStatus.READY else PreviewStatus.RETRYABLE_FAILURE, null))
    }

    /**
     * Cancels any earlier watch first; with no matching session it returns without a replacement,
     * leaving no watch running.
     */
    fun scheduleExpiry(accountId: String, freshSignIn: Boolean) {
        expiryJob?.cancel()
        val session = accountStore.currentSession ?: return
        if (session.accountId != accountId) return
        val token = session.credentials
        // A session without an expiry needs no watch.
        if (token.upperLimit != Long.MAX_VALUE) {
            val delayMillis = SessionExpiry.remainingMillis(token)
            expiryJob = scope.launch(block = SessionExpiryWatch(delayMillis, this, accountId, freshSignIn, null))
        }
    }

    /**
     * Resumes an account without marking it pending, so landing confirmations made afterwards do
     * not call onLandingConfirmed.
     */
    fun switchAccount(accountId: String, online: Boolean) {
        syncEnabled = online
        generation += 1L
        activeAccountId = accountId
        pendingAccountKey = null
        accountJob?.cancel()
        accountJob = null
        val session = accountStore.currentSession
        if (session != null && session.accountId == accountId) {
            // An expired or redaction-gated session is refreshed instead of resumed.
            if (online) {
                // Online, an expired session or a tombstoned or locked account gets a refresh job
                // and the controller is neither resumed nor reset.
                if (SessionExpiry.remainingMillis(session.credentials) == 0L ||
                    (appContext.createDeviceProtectedStorageContext()
                        .getSharedPreferences("gameplay_redaction_gate", Context.MODE_PRIVATE)
                        .getStringSet("account_scope_tombstones", emptySet()) ?: emptySet()).contains(accountId) ||
                    (appContext.createDeviceProtectedStorageContext()
                        .getSharedPreferences("gameplay_redaction_gate", Context.MODE_PRIVATE)
                        .getStringSet("account_scope_locks", emptySet()) ?: emptySet()).contains(accountId)
                ) {
                    accountJob = scope.launch(block = AccountRefresh(this, accountId, null, 1))
                    return
                }
            }
            // Online calls only reach this check after passing the gate above; it matters offline,
            // where a gated account falls through to reset(true).
            val tombstones = appContext.createDeviceProtectedStorageContext()
                .getSharedPreferences("gameplay_redaction_gate", Context.MODE_PRIVATE)
                .getStringSet("account_scope_tombstones", emptySet())
            if (!(tombstones ?: emptySet()).contains(accountId)) {
                val locks = appContext.createDeviceProtectedStorageContext()
                    .getSharedPreferences("gameplay_redaction_gate", Context.MODE_PRIVATE)
                    .getStringSet("account_scope_locks", emptySet())
                if (!(locks ?: emptySet()).contains(accountId)) {
                    input.resume(online)
                    // Offline, the stored settlement is shown (as stale) until the socket is back.
                    if (!online) accountJob = scope.launch { loadAccount(accountId, false) }
                    if (online) {
                        scheduleExpiry(accountId, false)
                    }
                    return
                }
            }
            // Reached for a gated account offline; a session for another account or no session
            // ends in the same reset below.
            input.reset(true)
            return
        }
        input.reset(true)
    }

    /**
     * Same gating as switchAccount, but marks the account pending, starts the controller,
     * schedules expiry as a fresh sign-in and loads the account online or offline.
     */
    fun activateAccount(accountId: String, online: Boolean) {
        syncEnabled = online
        generation += 1L
        activeAccountId = accountId
        pendingAccountKey = accountId
        accountJob?.cancel()
        accountJob = null
        val session = accountStore.currentSession
        if (session != null && session.accountId == accountId) {
            // An expired or redaction-gated session is refreshed instead of started.
            if (online) {
                if (SessionExpiry.remainingMillis(session.credentials) == 0L ||
                    (appContext.createDeviceProtectedStorageContext()
                        .getSharedPreferences("gameplay_redaction_gate", Context.MODE_PRIVATE)
                        .getStringSet("account_scope_tombstones", emptySet()) ?: emptySet()).contains(accountId) ||
                    (appContext.createDeviceProtectedStorageContext()
                        .getSharedPreferences("gameplay_redaction_gate", Context.MODE_PRIVATE)
                        .getStringSet("account_scope_locks", emptySet()) ?: emptySet()).contains(accountId)
                ) {
                    accountJob = scope.launch(block = AccountRefresh(this, accountId, null, 2))
                    return
                }
            }
            val tombstones = appContext.createDeviceProtectedStorageContext()
                .getSharedPreferences("gameplay_redaction_gate", Context.MODE_PRIVATE)
                .getStringSet("account_scope_tombstones", emptySet())
            if (!(tombstones ?: emptySet()).contains(accountId)) {
                val locks = appContext.createDeviceProtectedStorageContext()
                    .getSharedPreferences("gameplay_redaction_gate", Context.MODE_PRIVATE)
                    .getStringSet("account_scope_locks", emptySet())
                if (!(locks ?: emptySet()).contains(accountId)) {
                    input.start(online)
                    if (online) {
                        scheduleExpiry(accountId, true)
                    }
                    // AccountLoad is launched whether or not online, unlike switchAccount, which
                    // loads only offline.
                    accountJob = scope.launch(block = AccountLoad(this, accountId, online, null, 0))
                    return
                }
            }
            input.reset(true)
            return
        }
        input.reset(true)
    }

    /**
     * Leaves syncEnabled unchanged, and resets the controller with false where every other reset
     * here passes true.
     */
    fun clearAccount() {
        generation += 1L
        expiryJob?.cancel()
        expiryJob = null
        accountJob?.cancel()
        accountJob = null
        pendingAccountKey = null
        activeAccountId = null
        input.reset(false)
    }

    /**
     * Submits a batch of 1 to 128 distinct trees under the next designation sequence and publishes
     * the result; an invalid batch is rejected without reaching the controller.
     */
    suspend fun designateTrees(request: DesignateTreesCommand) {
        val treeIds = request.treeIds
        val context = request.metadata
        if (treeIds.isEmpty() || treeIds.size > 128 || treeIds.distinct().size != treeIds.size) {
            publishCommandResult(request, CommandRejected("atomic_tree_designation_batch_required"))
            return
        }
        val trees = input.state.value.settlement?.trees ?: emptyList<Any?>()
        // Sequences 3, none and 7 give 7, so the command claims 8; with no sequenced trees it
        // claims 1.
        val lastSequence = trees.mapNotNull { (it as TreeSnapshot).designationSequence }.maxOrNull() ?: 0L
        // No further sequence can be claimed once the last one is Long.MAX_VALUE.
        val nextSequence = if (lastSequence == Long.MAX_VALUE) null else lastSequence + 1L
        // This return publishes no outcome, so the request's caller gets nothing through
        // outcomeSink.
        if (nextSequence == null) return
        val settlementRevision = input.state.value.settlement?.metadata?.revision
            ?: context.settlementRevision
        val regionRevision = input.state.value.settlement?.metadata?.regionRevision
            ?: context.regionRevision
        val ids = treeIds.map { (it as RouteKey).id }
        // These require calls throw IllegalArgumentException out of the launching coroutine, for
        // example for a tree id that is not a UUID or a revision of 0.
        require(ids.size in 1..128 && ids.distinct().size == ids.size)
        require(ids.all { runCatching { UUID.fromString(it) }.isSuccess })
        require(nextSequence >= 1L && settlementRevision >= 1L && regionRevision >= 1L)
        val payload = JsonObject(
            mapOf(
                "treeIds" to JsonArray(ids.map { JsonPrimitive(it) }),
                "designationSequence" to JsonPrimitive(nextSequence),
                "expectedSettlementRevision" to JsonPrimitive(settlementRevision),
                "expectedRegionRevision" to JsonPrimitive(regionRevision),
            )
        ).toString()
        // Live settlement revisions take precedence over those in the request metadata, and the
        // ids are reduced with idPart, which throws on a non-UUID key.
        val command = CommandEnvelopes.create(
            OutcomeKind.DESIGNATE_TREE,
            payload,
            settlementRevision,
            regionRevision,
            idPart(context.requestKey.value),
            idPart(context.correlationKey),
            context.settlementId,
            context.regionId,
            context.zoneId,
        )
        val result = input.submit(command)
        publishCommandResult(request, result)
    }

    /** Asks again for landing candidates for the coastal screen: they reach landingSink, the load status statusSink. */
    fun requestLandingCandidates() {
        // Replaces any running account load or refresh with the landing request.
        accountJob?.cancel()
        accountJob = scope.launch { input.requestLanding(syncEnabled) }
    }

    /**
     * Confirms the landing site of [candidate] and returns the command id its outcome will carry. On
     * success the landing is reconciled (onLandingConfirmed after a sign-in).
     */
    fun confirmLanding(candidate: ListItem, settlementId: String?): String {
        // A landing has no settlement yet, so the context and the envelope below carry settlement
        // revision 0 and no region or zone.
        val context = input.ids.newContext(0L, candidate.regionRevision, settlementId)
        val body = JsonObject(
            mapOf(
                "capability" to JsonPrimitive(candidate.id),
                "previewId" to JsonPrimitive(candidate.previewId),
                "expectedRegionRevision" to JsonPrimitive(candidate.regionRevision),
            ),
        ).toString()
        val command = CommandEnvelopes.create(
            OutcomeKind.CONFIRM_LANDING, body, 0L, candidate.regionRevision,
            idPart(context.requestKey.value), idPart(context.correlationKey), settlementId, null, null,
        )
        // The id returns at once; the outcome arrives later from this coroutine.
        scope.launch {
            when (val result = input.submit(command)) {
                is CommandAccepted<*> -> reportCommandOutcome(ResolutionEvent(command, null))
                is CommandRejected -> reportCommandOutcome(ResolutionEvent(command, result.reason))
                is CommandUnresolved -> outcomeSink(CommandOutcome(context.requestKey, OutcomeStatus.UNKNOWN, null))
            }
        }
        return context.id
    }

    /** Sends a tree designation built by the founding screen; its outcome reaches outcomeSink. */
    fun submitDesignation(command: DesignateTreesCommand) {
        scope.launch { designateTrees(command) }
    }

    /** Assigns [founderId] to woodcutting for a command built by the founding screen. */
    fun submitFounderAssignment(request: CommandPayload, founderId: String) {
        // Revisions are read when the coroutine runs, so a settlement update between the call and
        // the launch is picked up.
        scope.launch {
            val context = request.metadata
            val settlement = input.state.value.settlement
            // The live settlement's revisions win over those stamped in the request.
            val settlementRevision = settlement?.metadata?.revision ?: context.settlementRevision
            val regionRevision = settlement?.metadata?.regionRevision ?: context.regionRevision
            val payload = JsonObject(
                mapOf(
                    "founderId" to JsonPrimitive(founderId),
                    "expectedSettlementRevision" to JsonPrimitive(settlementRevision),
                    "expectedRegionRevision" to JsonPrimitive(regionRevision),
                ),
            ).toString()
            val command = CommandEnvelopes.create(
                OutcomeKind.ASSIGN_WOODCUTTER, payload, settlementRevision, regionRevision,
                idPart(context.requestKey.value), idPart(context.correlationKey), context.settlementId, context.regionId, context.zoneId,
            )
            publishCommandResult(request, input.submit(command))
        }
    }

    companion object {
        /**
         * loadAccount reports these rejection reasons as CONFLICT and every other reason as
         * RETRYABLE_FAILURE.
         */
        @JvmField
        val CONFLICT_REASONS: Set<String> = setOf("stale_revision", "landing_candidates_expired", "changed_hash")

        // Drops the scope prefix ("request.<uuid>") and checks that the rest is a UUID.
        @JvmStatic
        fun idPart(key: String): String {
            // Only the first dot splits: "request.<uuid>" yields the UUID, a key with no dot is
            // checked whole, and a non-UUID remainder throws IllegalArgumentException.
            var id = key
            val dot = id.indexOf('.')
            if (dot != -1) {
                id = id.substring(dot + 1, id.length)
            }
            UUID.fromString(id)
            return id
        }
    }
}
