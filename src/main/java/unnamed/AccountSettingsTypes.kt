package unnamed

/** A state cell of the account settings screen, as the session continuations name it. */
typealias StateField = MutableState

/** Holds the account store the settings screen reads the current session from. */
typealias AccountStoreHolder = ReadableState

/** The account setting a save changes. */
typealias DeviceInfo = AccountSetting

/** The request id and idempotency key a save is sent with. */
typealias RequestKey = RequestKeys

/** What a revoke request signs out: one session by id, or every session but the current one. */
sealed class SessionKind

class RemoteSessionKind(@JvmField val id: String) : SessionKind()

object LocalSessionKind : SessionKind()

/**
 * One revoke request: the account it is for, its version (newer than any request sent before),
 * what it signs out, the account revision, the re-authentication capability, the installation
 * binding and its request keys (kept, so a retry is the same request).
 */
class SessionRequest(
    @JvmField val accountName: String,
    @JvmField val version: Long,
    @JvmField val kind: SessionKind,
    @JvmField val requestTimeMillis: Long,
    @JvmField val clientId: String,
    @JvmField val requestOptions: OutcomeResult,
    @JvmField val requestKey: RequestKeys,
)

/** The account's sessions as loaded so far (GET /v1/sessions pages) and the cursor of the next page. */
class SessionListState {
    @JvmField val sessions: MutableState = Snapshots.mutableStateOf(emptyList<SessionInfo>())
    @JvmField val serverTime: MutableState = Snapshots.mutableStateOf(null)
    @JvmField val nextCursor: MutableState = Snapshots.mutableStateOf(null)

    fun reset() {
        sessions.setValue(emptyList<SessionInfo>())
        serverTime.setValue(null)
        nextCursor.setValue(null)
    }
}
