package unnamed

import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The gameplay cache of the account scopes: the stored settlement with its chunks and public claims,
 * the landing candidates, and the pending commands whose outcome is not known yet. Every call runs
 * on the IO dispatcher. [stopped] ends a drain early (the worker's stop flag).
 */
class GameplaySnapshotRepository(val dao: Router, private val stopped: () -> Boolean = { false }) {
    val cleaner = Cleaner()

    inner class Cleaner {
        /** Drops the stored landing candidates of the scope. */
        suspend fun clear(accountScope: String) = io { dao.clearLandingCandidates(accountScope) }
    }

    private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }

    /** The stored landing candidates while they are still valid, else null. */
    suspend fun lookupPayload(accountScope: String): LandingPreviewResponse? = io {
        dao.loadLandingCandidates(accountScope)
            ?.takeIf { (SystemClock.elapsedRealtime() - it.elapsedRealtimeAnchorMillis).let { age -> age >= 0 && age < it.remainingTtlMillis } }
            ?.let { row ->
                LandingPreviewResponse(row.payloadJson, row.serverTimeEpochMillis, Json.parseToJsonElement(row.previewsJson).jsonArray.map { it.jsonPrimitive.content })
            }
    }

    /** True when a command of this kind is still pending for the scope. */
    suspend fun reserveKind(accountScope: String, kind: OutcomeKind): Boolean = io { dao.countCommands(accountScope, kind.wireName) > 0 }

    /** Records a command before it is sent; its outcome stays unknown until it is cleared. */
    suspend fun registerPending(accountScope: String, request: ResolutionState, nowEpochMillis: Long) = io {
        dao.insertCommand(
            PendingOutcomeItem(
                accountScope, request.idempotencyKey, "TRANSMITTING", request.kind.wireName, request.clientRequestId, request.body,
                request.requestHash, request.settlementRevision, request.regionRevision, request.rulesVersion, nowEpochMillis,
                nowEpochMillis + TRANSMIT_LEASE_MILLIS,
            ),
        )
    }

    /** Stores the created landing candidates and clears the command that created them. */
    suspend fun recordSuccess(accountScope: String, commandId: String, value: LandingPreviewResponse) = io {
        dao.saveLandingCandidates(landingRow(accountScope, value))
        dao.deleteCommand(accountScope, commandId)
    }

    suspend fun saveLandingCandidates(accountScope: String, commandId: String, value: Any?) =
        recordSuccess(accountScope, commandId, value as LandingPreviewResponse)

    suspend fun clearPending(accountScope: String, commandId: String) = io { dao.deleteCommand(accountScope, commandId) }

    suspend fun markResolved(accountScope: String, commandId: String) = clearPending(accountScope, commandId)

    suspend fun markUnknown(accountScope: String, commandId: String) = io { dao.markCommandUnknown(accountScope, commandId) }

    suspend fun listPending(accountScope: String): List<PendingOutcomeItem> =
        io { dao.listCommands(accountScope).filterIsInstance<PendingOutcomeItem>() }

    /** Takes a pending command for sending; with [honorLease] a command another sender holds is skipped. */
    suspend fun tryClaim(accountScope: String, commandId: String, nowEpochMillis: Long, honorLease: Boolean): Boolean {
        if (stopped()) return false
        return io {
            dao.claimCommand(accountScope, commandId, if (honorLease) nowEpochMillis else Long.MAX_VALUE, nowEpochMillis + TRANSMIT_LEASE_MILLIS)
        }
    }

    suspend fun releaseClaim(accountScope: String, commandId: String) = io { dao.releaseCommand(accountScope, commandId) }

    /** Checks and stores a fetched settlement with its chunks; returns it as a live snapshot. */
    suspend fun synchronize(accountScope: String, settlement: SnapshotPayload, nowEpochMillis: Long): FoundingSnapshot = io {
        val snapshot = SettlementSnapshotParser.parse(settlement, SyncState.CURRENT)
        val meta = snapshot.metadata
        // The parser made one chunk per document, in the documents' order, from the same fields.
        val chunkRows = settlement.chunks.zip(snapshot.chunks) { raw, chunk ->
            chunk as ChunkSnapshot
            AuthorizedChunk(
                accountScope, chunk.grantId, chunk.gridCoord.x, chunk.gridCoord.y, chunk.generatorVersion, raw as String,
            )
        }
        val claimRows = snapshot.publicClaims.map { claim ->
            claim as PublicClaimSnapshot
            val b = claim.coarseBoundary.map { it as WorldPosition }
            PublicClaimEntity(
                accountScope, claim.settlementId, claim.anchor.x, claim.anchor.y, b[0].x, b[0].y, b[1].x, b[1].y,
                b[2].x, b[2].y, b[3].x, b[3].y, meta.regionRevision,
            )
        }
        dao.saveSnapshot(
            GameplaySnapshot(
                accountScope, meta.protocolVersion, meta.contentVersion, meta.rulesVersion, meta.tick, meta.revision,
                meta.regionRevision, settlement.json, nowEpochMillis,
            ),
            chunkRows,
            claimRows,
        )
        snapshot
    }

    /** Stores the landing candidates of the scope, or drops them when there are none. */
    suspend fun synchronizeLocalLandingCache(accountScope: String, catalog: LandingPreviewResponse?, nowEpochMillis: Long) = io {
        if (catalog == null) dao.clearLandingCandidates(accountScope) else dao.saveLandingCandidates(landingRow(accountScope, catalog))
    }

    suspend fun cachedSnapshot(accountScope: String): GameplaySnapshot? = io { dao.loadSnapshot(accountScope) }

    /** The stored settlement of the scope, read under [settings] (null: STALE). */
    suspend fun load(accountScope: String?, settings: SyncState?, nowEpochMillis: Long): FoundingSnapshot? {
        val row = cachedSnapshot(accountScope ?: return null) ?: return null
        return io { project(row, settings ?: SyncState.STALE) }
    }

    /** Parses a stored settlement with its stored chunks; the stored public claims replace the document's. */
    fun project(row: GameplaySnapshot, settings: SyncState): FoundingSnapshot {
        val chunks = dao.loadChunks(row.accountScope).map { (it as AuthorizedChunk).payloadJson }
        val snapshot = SettlementSnapshotParser.parse(SnapshotPayload(row.payloadJson, chunks), settings)
        val claims = dao.loadClaims(row.accountScope).map {
            it as PublicClaimEntity
            PublicClaimSnapshot(
                it.settlementId, WorldPosition(it.anchorX, it.anchorY, 0),
                listOf(
                    WorldPosition(it.boundary0X, it.boundary0Y, 0), WorldPosition(it.boundary1X, it.boundary1Y, 0),
                    WorldPosition(it.boundary2X, it.boundary2Y, 0), WorldPosition(it.boundary3X, it.boundary3Y, 0),
                ),
            )
        }
        return FoundingSnapshot.`copy$default`(snapshot, null, claims, 1)
    }

    private fun landingRow(accountScope: String, value: LandingPreviewResponse): LandingCandidateEntity {
        val batch = Json.parseToJsonElement(value.raw).jsonObject
        val ttl = Converters.getString(batch, "expiresAt").let { java.time.Instant.parse(it).toEpochMilli() } - Converters.getTimestamp(batch)
        val previews = JsonArray(value.previews.map { JsonPrimitive(it as String) }).toString()
        return LandingCandidateEntity(accountScope, value.raw, previews, value.receivedAt, ttl, SystemClock.elapsedRealtime())
    }

    companion object {
        /** How long a sent command is held by its sender before another drain may take it. */
        const val TRANSMIT_LEASE_MILLIS = 30_000L
    }
}
