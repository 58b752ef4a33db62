package unnamed

import kotlinx.coroutines.CoroutineScope

/** Reconnects the live session of the signed-in user for [reason] (the socket's reconnect callback). */
class ReconnectCoroutine(
    private val manager: LiveSessionManager,
    private val identity: AuthorityKey,
    private val reason: String,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.reconnectCurrentUser(reason)
}

/** A party of HttpRequestCoroutine's label-0 session coroutine; only that label (never built from outside) uses it. */
interface Listener

/** The configuration HttpRequestCoroutine's label-0 coroutine hands to its save task. */
interface Config : java.io.Serializable

/** The receiver of HttpRequestCoroutine's label-0 restore task. */
interface EventDispatcher : Function<Any?>

/** The save half of HttpRequestCoroutine's label 0: it has nothing to save beyond the session job, which stays active. */
class SaveTask(
    private val session: kotlinx.coroutines.Job,
    private val listener: Listener,
    private val config: Config,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.join()
    }
}

/** The restore half of HttpRequestCoroutine's label 0: it waits for the session job like the save half. */
class RestoreTask(
    private val session: kotlinx.coroutines.Job,
    private val dispatcher: EventDispatcher,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.join()
    }
}
