package unnamed

import java.security.MessageDigest
import java.util.Base64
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

/** Builds a mutation; the request hash is the base64url SHA-256 of the body. */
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
    val hash = Base64.getUrlEncoder().withoutPadding()
        .encodeToString(MessageDigest.getInstance("SHA-256").digest(body.toByteArray()))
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
