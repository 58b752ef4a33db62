/*
 * Keeps one signed-in user's live gameplay session. It tracks the online flag, the phase and a
 * StateFlow of lifecycle status, and opens a live websocket after fetching a settlement snapshot
 * over REST. beginFounding, enterLanding, setOnline and stopLifecycle set the tracked user, phase
 * and connectivity, while the reconnect paths launch coroutines on scope that retry
 * startLiveSubscription with backoff. createLanding and executeCommand refuse to run unless the
 * state is LIVE for the tracked user; they register a pending request with the gateway before
 * sending it, then clear it, record it or mark it unknown depending on the outcome. The fields
 * userId, online, liveSocket and the two jobs are shared by callers and launched coroutines, and
 * each new socket or job is preceded by releasing the old one.
 */
package unnamed

import java.time.Duration
import java.time.Instant
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlin.random.Random
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

class LiveSessionManager(
    val scope: CoroutineScope,
    private val sessionStore: SessionHost,
    private val gateway: GameplaySnapshotRepository,
    private val requestService: GameplayApi,
    private val landingService: RetryPauser,
    private val apiClient: SessionHost,
    private val pauser: Pauser,
    val transactionRunner: (ResolutionEvent) -> Boolean,
) {
    /**
     * Its value is passed as the epoch-millis timestamp when pending requests are registered and
     * when the gateway synchronizes.
     */
    private val clock: () -> Long = SystemClockSource
    /**
     * Written only by this class; outside readers observe it through state.
     */
    private val mutableState = MutableStateFlow(LiveSessionState())
    val state: StateFlow<LiveSessionState> = mutableState.asStateFlow()
    /**
     * Set from each fetched settlement and cleared only by stopLifecycle(clearSession = true).
     */
    private var regionId: String? = null
    /**
     * Namespace of the tracked account. Almost every operation compares the store's current
     * identity against it and does nothing on a mismatch.
     */
    private var userId: String? = null
    private var phase = SessionPhase.FOUNDING
    private var online = false
    /**
     * logLifecycle is called on it every time it is dropped or replaced.
     */
    private var liveSocket: CloseReference? = null
    private var boundaryJob: Job? = null
    private var reconnectJob: Job? = null

    /** The signed-in account source (for the live-update handler of AccountSetupCoroutine2). */
    val sessions: SessionHost get() = sessionStore

    /** The region of the live subscription, once a settlement has been fetched. */
    val region: String? get() = regionId

    /** Marks the live state STALE for [reason] when [session] is the tracked user (a refused live update). */
    fun reject(session: AuthorityKey, reason: String) {
        // A refusal for any account other than the tracked one is ignored, and copy keeps the
        // current settlement.
        if (session.namespace == userId) mutableState.value = mutableState.value.copy(status = SessionLifecycleStatus.STALE, reason = reason)
    }

    /**
     * Returns the cached landing preview only when tryRunLive accepts it. Otherwise the user's
     * cache is cleared, so the rejected payload is not offered again, and null is returned.
     */
    suspend fun fetchSnapshot(userId: String): LandingPreviewResponse? {
        val snapshot = gateway.lookupPayload(userId) ?: return null
        if (InternalUtils.tryRunLive(snapshot)) return snapshot
        gateway.cleaner.clear(userId)
        return null
    }

    fun setOnline(online: Boolean) {
        this.online = online
        if (!online) {
            // Going offline releases the socket and marks STALE but leaves jobs running. The
            // reconnect loop checks online before each attempt and stops on its own.
            liveSocket?.logLifecycle(); liveSocket = null
            mutableState.value = mutableState.value.copy(status = SessionLifecycleStatus.STALE, reason = "offline")
            return
        }
        // In LANDING no subscription is opened; the state is reset to a fresh LIVE with no
        // settlement or reason.
        if (phase == SessionPhase.LANDING) {
            mutableState.value = LiveSessionState(status = SessionLifecycleStatus.LIVE)
            return
        }
        // Reconnects only while the store's current identity is still the tracked user.
        val identity = sessionStore.current()
        if (identity != null && userId != null && identity.namespace == userId) {
            startReconnect(identity, "reconnected")
        }
    }

    fun reconnectCurrentUser(reason: String) {
        val identity = sessionStore.current()
        if (identity != null && userId != null && identity.namespace == userId) {
            startReconnect(identity, reason)
        }
    }

    /**
     * The guard is repeated because callers do not all check online.
     */
    private fun startReconnect(identity: AuthorityKey, reason: String) {
        if (!online || userId == null || identity.namespace != userId) return
        liveSocket?.logLifecycle()
        liveSocket = null
        mutableState.value = mutableState.value.copy(status = SessionLifecycleStatus.RECONNECTING, reason = reason)
        // Cancelling first keeps at most one reconnect loop per manager.
        reconnectJob?.cancel()
        reconnectJob = scope.launch {
            // There is one attempt per entry, and a wait follows each failed attempt except the
            // last, so the 15000 entry is never waited on. For example, after the first failure
            // the loop sleeps 1000 ms plus 0 to 249 ms of jitter. The waits total 15000 ms plus up
            // to 996 ms of jitter.
            val delays = longArrayOf(1000, 2000, 4000, 8000, 15000)
            for ((exposure, delayMs) in delays.withIndex()) {
                if (!online || sessionStore.current()?.namespace != identity.namespace) return@launch
                // Exceptions from the subscription attempt count as a failed attempt rather than
                // ending the loop.
                val started = try {
                    startLiveSubscription(identity, reason)
                } catch (_: IllegalStateException) {
                    false
                } catch (_: IllegalArgumentException) {
                    false
                }
                if (started) return@launch
                // Stops retrying when the user changed, connectivity dropped or authentication
                // expired, since another attempt cannot succeed in those cases.
                if (!online || userId == null || identity.namespace != userId || mutableState.value.status == SessionLifecycleStatus.AUTHENTICATION_EXPIRED) return@launch
                if (exposure + 1 < delays.size) {
                    val backoff = delayMs + Random.nextLong(250)
                    delay(backoff)
                }
            }
            // After all attempts fail, no further subscription is tried. The state is rewritten as
            // STALE up to three times, sleeping until CheckoutApi.nextRetryAt between writes.
            repeat(3) {
                if (!online || userId == null || identity.namespace != userId) return@launch
                mutableState.value = mutableState.value.copy(status = SessionLifecycleStatus.STALE, reason = "$reason:locally_committed_without_publication")
                delay(CheckoutApi.nextRetryAt() - TimeSource.monotonic.nowMillis())
            }
        }
    }

    /**
     * Requests landing candidates for the tracked user, preferring a cached or already-resolved
     * payload over a new request.
     */
    suspend fun createLanding(): OutcomeResponse {
        val id = sessionStore.current() ?: return OutcomeFailure("authentication_required")
        if (!online || userId == null || id.namespace != userId || mutableState.value.status != SessionLifecycleStatus.LIVE) {
            return OutcomeFailure("read_only_offline")
        }
        // A compatible cached preview is returned as a success without any network call.
        fetchSnapshot(id.namespace)?.let { return OutcomeSuccess(it) }
        // When the gateway reports a CREATE_LANDING_CANDIDATES reservation, the resolver settles
        // it first and the cache is checked again. If the outcome stays unresolved, the method
        // fails with reconciling instead of sending another request.
        if (gateway.reserveKind(id.namespace, OutcomeKind.CREATE_LANDING_CANDIDATES)) {
            val resolved = PendingOutcomeResolver(gateway, requestService, landingService, clock).resolveOutcome(id)
            fetchSnapshot(id.namespace)?.let { return OutcomeSuccess(it) }
            if (!resolved) return OutcomeFailure("candidate_request_reconciling")
        }
        // Every send needs an attestation, and a cancelled attestation maps to
        // installation_binding_unavailable.
        val attestationAction = landingService.requestLanding()
        val attestation = when (attestationAction) {
            is OutcomeSuccess -> attestationAction.value as OutcomeResult
            is OutcomeFailure -> return attestationAction
            is OutcomeCancelled -> return OutcomeFailure("installation_binding_unavailable")
        }
        var currentIdentity = id
        // At most two sends, each with new UUIDs for the client request id and idempotency key. A
        // second send happens only after a successful response whose payload tryRunLive rejects.
        repeat(2) {
            val request = createResolutionState(
                OutcomeKind.CREATE_LANDING_CANDIDATES,
                "{}",
                0L,
                0L,
                UUID.randomUUID().toString(),
                UUID.randomUUID().toString(),
                "1",
                "founding-2026.08.14",
                "founding-lumber-v1",
            )
            // Registering before the call leaves a record that the resolver can reconcile if the
            // send is interrupted.
            gateway.registerPending(currentIdentity.namespace, request, clock())
            pauser.pause(currentIdentity.namespace)
            when (val result = requestService.createLandingCandidates(currentIdentity.token, request, attestation)) {
                is OutcomeSuccess -> {
                    // Only a payload accepted by tryRunLive is recorded and returned. A rejected
                    // one has its pending entry cleared and goes to a retry.
                    if (InternalUtils.tryRunLive(result.value as LandingPreviewResponse)) {
                        gateway.recordSuccess(currentIdentity.namespace, request.idempotencyKey, result.value as LandingPreviewResponse)
                        return result
                    }
                    gateway.clearPending(currentIdentity.namespace, request.idempotencyKey)
                }
                is OutcomeFailure -> {
                    gateway.clearPending(currentIdentity.namespace, request.idempotencyKey)
                    return result
                }
                is OutcomeCancelled -> {
                    // An unknown outcome is marked so a later resolver pass can settle it; the
                    // request is not resent here.
                    gateway.markUnknown(currentIdentity.namespace, request.idempotencyKey)
                    pauser.pause(currentIdentity.namespace)
                    return result
                }
            }
            gateway.cleaner.clear(currentIdentity.namespace)
            // On the second pass (it == 1), an incompatible payload ends the method.
            if (it == 1) return OutcomeFailure("landing_payload_incompatible")
        }
        return OutcomeFailure("landing_payload_incompatible")
    }

    /**
     * Up to three subscription attempts. A thrown exception marks the state RECONNECTING with a
     * mixed_revision reason, and the waits between attempts are 250 ms and then 500 ms (250
     * shifted by 0 and by 1). An early false from the guard leaves the state as the subscription
     * attempt set it; only exhausting all three attempts writes the retry_limit STALE.
     */
    private suspend fun retryOnMixedRevision(identity: AuthorityKey, reason: String): Boolean {
        for (exposure in 0..2) {
            try {
                if (startLiveSubscription(identity, reason)) return true
                if (
                    !online ||
                    userId == null ||
                    identity.namespace != userId ||
                    mutableState.value.status == SessionLifecycleStatus.AUTHENTICATION_EXPIRED
                ) return false
            } catch (_: IllegalStateException) {
                liveSocket?.logLifecycle(); liveSocket = null
                mutableState.value = mutableState.value.copy(status = SessionLifecycleStatus.RECONNECTING, reason = "$reason:mixed_revision")
            } catch (_: IllegalArgumentException) {
                liveSocket?.logLifecycle(); liveSocket = null
                mutableState.value = mutableState.value.copy(status = SessionLifecycleStatus.RECONNECTING, reason = "$reason:mixed_revision")
            }
            if (exposure < 2) delay(
                250L * (1L shl exposure),
            )
        }
        mutableState.value = mutableState.value.copy(status = SessionLifecycleStatus.STALE, reason = "$reason:mixed_revision_retry_limit")
        return false
    }

    /**
     * Returns true once a socket has been requested, and false when the user or connectivity no
     * longer allow one or the snapshot fetch fails.
     */
    private suspend fun startLiveSubscription(identity: AuthorityKey, reason: String): Boolean {
        if (!online || userId == null || identity.namespace != userId) return false
        val drainedCommands = mutableListOf<ResolutionState>()
        // Pending outcomes are resolved first, and the commands the resolver emits are collected
        // here so they can be applied after the snapshot is stored.
        PendingOutcomeResolver(
            gateway,
            requestService,
            landingService,
            clock,
            eventSink = { drainedCommands.add(it.value) },
            false,
        ).resolveOutcome(identity)
        val settlement = when (val result = requestService.fetchSettlement(identity.token)) {
            is OutcomeSuccess -> result.value as SnapshotPayload
            is OutcomeFailure -> {
                // authentication_required replaces the whole state and drops the settlement. Other
                // failure codes keep the settlement and mark STALE.
                if (result.code == "authentication_required") {
                    mutableState.value = LiveSessionState(status = SessionLifecycleStatus.AUTHENTICATION_EXPIRED, reason = "$reason:${result.code}")
                } else {
                    mutableState.value = mutableState.value.copy(status = SessionLifecycleStatus.STALE, reason = "$reason:${result.code}")
                }
                return false
            }
            is OutcomeCancelled -> throw IllegalStateException(
                "REST snapshot queries cannot have unknown mutation outcomes",
            )
        }
        val metadata = gateway.synchronize(identity.namespace, settlement, clock())
        // Each drained command is run through transactionRunner. A committed one has its pending
        // entry cleared; any other is marked unknown.
        drainedCommands.forEach { command ->
            val committed = transactionRunner(ResolutionEvent(command, null))
            if (committed) gateway.clearPending(identity.namespace, command.idempotencyKey)
            else gateway.markUnknown(identity.namespace, command.idempotencyKey)
        }
        regionId = Converters.getString(
            Json.parseToJsonElement(settlement.json).jsonObject.getValue("settlement").jsonObject,
            "regionId",
        )
        val currentIdentity = sessionStore.current()
        // The identity can change while the calls above suspend, so it is checked again before
        // LIVE is published.
        if (currentIdentity?.namespace != identity.namespace || !online) return false
        mutableState.value = LiveSessionState(settlement = metadata, status = SessionLifecycleStatus.LIVE)
        boundaryJob?.cancel()
        val snapshot = Json.parseToJsonElement(settlement.json).jsonObject
        // Time left until the next settlement boundary, measured from the snapshot's own timestamp.
        val boundaryDelayMs = snapshot["nextBoundaryAt"]
            ?.takeUnless { it is JsonNull }
            ?.jsonPrimitive
            ?.content
            ?.let { Instant.parse(it) }
            ?.let {
                // For example, a snapshot timestamp of 12:00:00Z and a nextBoundaryAt of 12:05:00Z
                // give 300000 ms. A boundary already passed clamps to 0, and the job then
                // reconnects at once.
                Duration.between(Instant.ofEpochMilli(Converters.getTimestamp(snapshot)), it)
                    .toMillis()
                    .coerceAtLeast(0L)
            }
        // With nextBoundaryAt missing or JSON null, no boundary job is started.
        boundaryJob = boundaryDelayMs?.let { delayMs ->
            scope.launch {
                if (delayMs > 0) delay(delayMs)
                val boundaryIdentity = sessionStore.current()
                if (boundaryIdentity?.namespace == identity.namespace && online) {
                    // At the boundary, a reconnect fetches a fresh settlement and opens a new
                    // socket.
                    reconnectCurrentUser("boundary_regeneration")
                }
            }
        }
        liveSocket?.logLifecycle()
        val activeRegionId = requireNotNull(regionId)
        val afterRevision = metadata.metadata.regionRevision
        val liveEndpoint = apiClient.liveEndpoint
        // A violation throws IllegalArgumentException, which the retry loops treat as a failed
        // attempt. The region id must be non-blank and at most 128 characters, and the revision
        // must be non-negative.
        require(activeRegionId.isNotBlank() && activeRegionId.length <= 128 && afterRevision >= 0L)
        val closed = AtomicBoolean(false)
        // Segment index 3 is the placeholder after v1, gameplay and regions, so this assumes
        // baseUrl carries no path of its own. The region id is put in through setPathSegment,
        // which encodes it. afterRevision carries the revision of the snapshot just stored.
        val url = "${liveEndpoint.baseUrl}/v1/gameplay/regions/placeholder/live".toHttpUrl()
            .newBuilder()
            .setPathSegment(3, activeRegionId)
            .addQueryParameter("afterRevision", afterRevision.toString())
            .build()
        val request = Request.Builder()
            .url(url)
            .header("Authorization", "Bearer " + identity.token)
            .header("X-Protocol-Version", "1")
            .header("X-Content-Version", "founding-2026.08.14")
            .header("X-Rules-Version", "founding-lumber-v1")
            .build()
        // An expiry reported by the socket releases it and resets the state. Other statuses keep
        // the settlement, and published settlements are applied only while this identity is still
        // both current and tracked.
        val listener = LiveSocketListener(
            { status, eventReason ->
                if (status == SessionLifecycleStatus.AUTHENTICATION_EXPIRED) {
                    liveSocket?.logLifecycle(); liveSocket = null
                    mutableState.value = LiveSessionState(status = status, reason = eventReason)
                } else mutableState.value = mutableState.value.copy(status = status, reason = eventReason)
            },
            closed, metadata, SwitchLambda(20, this, identity),
            { published ->
                if (sessionStore.current()?.namespace == identity.namespace && userId == identity.namespace) {
                    mutableState.value = mutableState.value.copy(settlement = published, status = SessionLifecycleStatus.LIVE, reason = null)
                }
            },
        )
        // OkHttp's newWebSocket returns before the connection opens, so true means the socket was
        // requested, not that it connected.
        liveSocket = CloseReference(HttpGlottalStopLogger(liveEndpoint.httpClient.newWebSocket(request, listener)))
        return true
    }

    /**
     * Binds the tracked user for the founding phase and restores the local landing cache in the
     * background; it does not open a live subscription.
     */
    fun beginFounding(online: Boolean) {
        val identity = sessionStore.current()
        if (identity == null) {
            stopLifecycle(clearSession = true)
            return
        }
        // Switching accounts drops the socket and starts from an empty STALE state.
        if (userId != identity.namespace) {
            liveSocket?.logLifecycle(); liveSocket = null
            userId = identity.namespace
            mutableState.value = LiveSessionState(status = SessionLifecycleStatus.STALE)
        }
        this.online = online
        this.phase = SessionPhase.FOUNDING
        reconnectJob?.cancel()
        reconnectJob = scope.launch {
            val authorized = sessionStore.validateOrRestore(identity)
            // Continues only when validation returns the same account the job was launched for.
            val currentIdentity = authorized?.takeIf { it.namespace == identity.namespace }
                ?: return@launch
            gateway.synchronizeLocalLandingCache(
                currentIdentity.namespace,
                catalog = null,
                nowEpochMillis = clock(),
            )
        }
    }

    /**
     * With no current identity, the session is stopped and cleared. Otherwise every socket and job
     * is released, and the state reflects foundingOnline directly without any network call.
     */
    fun enterLanding(foundingOnline: Boolean) {
        val identity = sessionStore.current() ?: run { stopLifecycle(clearSession = true); return }
        liveSocket?.logLifecycle(); liveSocket = null
        boundaryJob?.cancel(); boundaryJob = null
        reconnectJob?.cancel()
        userId = identity.namespace
        phase = SessionPhase.LANDING
        this.online = foundingOnline
        mutableState.value = if (foundingOnline) LiveSessionState(status = SessionLifecycleStatus.LIVE)
        else LiveSessionState(status = SessionLifecycleStatus.STALE, reason = "offline")
    }

    /**
     * clearSession also forgets the user and region and reports AUTHENTICATION_EXPIRED. Otherwise
     * only STALE with lifecycle_stopped is set.
     */
    fun stopLifecycle(clearSession: Boolean) {
        online = false
        reconnectJob?.cancel(); reconnectJob = null
        liveSocket?.logLifecycle(); liveSocket = null
        boundaryJob?.cancel(); boundaryJob = null
        if (clearSession) {
            userId = null
            regionId = null
            mutableState.value = LiveSessionState(status = SessionLifecycleStatus.AUTHENTICATION_EXPIRED)
        } else {
            mutableState.value = mutableState.value.copy(status = SessionLifecycleStatus.STALE, reason = "lifecycle_stopped")
        }
    }

    /**
     * Sends one gameplay action under the same LIVE guard and attestation rules as createLanding.
     */
    suspend fun executeCommand(request: ResolutionState): OutcomeResponse {
        val id = sessionStore.current() ?: return OutcomeFailure("authentication_required")
        if (!online || userId == null || id.namespace != userId || mutableState.value.status != SessionLifecycleStatus.LIVE) {
            return OutcomeFailure("read_only_offline")
        }
        val attestationAction = landingService.requestLanding()
        val attestation = when (attestationAction) {
            is OutcomeSuccess -> attestationAction.value as OutcomeResult
            is OutcomeFailure -> return attestationAction
            is OutcomeCancelled -> return OutcomeFailure("installation_binding_unavailable")
        }
        gateway.registerPending(id.namespace, request, clock())
        pauser.pause(id.namespace)
        return when (val result = requestService.submitAction(id.token, request, attestation)) {
            is OutcomeSuccess -> {
                // After a commit the live subscription is reopened so the committed change arrives
                // through a new snapshot.
                mutableState.value = mutableState.value.copy(status = SessionLifecycleStatus.RECONNECTING, reason = "command_committed")
                val nextState = retryOnMixedRevision(id, "command_committed")
                // If resubscription fails, the pending entry stays registered and the caller
                // receives a cancelled outcome carrying the request's ids.
                if (!nextState) {
                    pauser.pause(id.namespace)
                    return OutcomeCancelled(request.clientRequestId, request.idempotencyKey)
                }
                // A confirmed landing makes the cached landing preview obsolete.
                if (request.kind == OutcomeKind.CONFIRM_LANDING) gateway.cleaner.clear(id.namespace)
                gateway.clearPending(id.namespace, request.idempotencyKey)
                result
            }
            is OutcomeFailure -> {
                gateway.clearPending(id.namespace, request.idempotencyKey)
                // An authentication failure also releases the socket and resets the state to
                // AUTHENTICATION_EXPIRED.
                if (result.code == "authentication_required") {
                    liveSocket?.logLifecycle(); liveSocket = null
                    mutableState.value = LiveSessionState(status = SessionLifecycleStatus.AUTHENTICATION_EXPIRED, reason = result.code)
                }
                result
            }
            is OutcomeCancelled -> {
                // An unknown outcome is marked for the resolver, and the reconnect loop's next
                // subscription drains it.
                gateway.markUnknown(id.namespace, request.idempotencyKey)
                pauser.pause(id.namespace)
                startReconnect(id, "command_outcome_unknown")
                result
            }
        }
    }

}
