package unnamed

import java.security.MessageDigest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * One gameplay mutation as sent: its kind and JSON body, the revisions it expects, its ids
 * (clientRequestId per attempt, idempotencyKey per command), the versions it was built for and the
 * hash of its body.
 */
class ResolutionState(
    @JvmField val kind: OutcomeKind,
    @JvmField val body: String,
    @JvmField val settlementRevision: Long,
    @JvmField val regionRevision: Long,
    @JvmField val clientRequestId: String,
    @JvmField val idempotencyKey: String,
    @JvmField val protocolVersion: String,
    @JvmField val contentVersion: String,
    @JvmField val rulesVersion: String,
    @JvmField val requestHash: String,
)

/**
 * Builds a mutation. Its request hash is computed as for the account calls: the lowercase hex SHA-256
 * of method, path, the three versions and the canonical JSON body, joined by newlines.
 */
fun createResolutionState(
    kind: OutcomeKind,
    body: String,
    settlementRevision: Long,
    regionRevision: Long,
    requestId: String,
    commandId: String,
    protocolVersion: String,
    contentVersion: String,
    rulesVersion: String,
): ResolutionState {
    val canonical = "POST\n${kind.path}\n$protocolVersion\n$contentVersion\n$rulesVersion\n${canonicalJson(Json.parseToJsonElement(body))}"
    val hash = MessageDigest.getInstance("SHA-256").digest(canonical.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    return ResolutionState(kind, body, settlementRevision, regionRevision, requestId, commandId, protocolVersion, contentVersion, rulesVersion, hash)
}

/** Rebuilds the mutation of a pending command row. */
fun GameplayAction(
    kind: OutcomeKind,
    settlementRevision: Long,
    regionRevision: Long,
    body: String,
    rulesVersion: String,
    idempotencyKey: String,
    requestHash: String,
    createdAtEpochMillis: Long,
    nextEligibleAtEpochMillis: Long,
    requestId: String,
): ResolutionState = ResolutionState(
    kind, body, settlementRevision, regionRevision, requestId, idempotencyKey, "1", "founding-2026.08.14", rulesVersion, requestHash,
)

/** The outcome of one pending command: error is null when the server applied it. */
class ResolutionEvent(@JvmField val value: ResolutionState, @JvmField val error: String?)

/** The server's answer to an applied mutation. */
class MutationResponse(@JvmField val kind: OutcomeKind, @JvmField val body: JsonElement)
