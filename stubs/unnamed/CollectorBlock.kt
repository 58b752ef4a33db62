// Stands in for the coroutine body a modal drawer launches to dismiss itself (Material3's
// ModalNavigationDrawer: scope.launch { drawerState.close() }); CollectorStarter launches it with kind 0
// or 3, and both close the drawer state.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CollectorBlock(
    private val controller: TransitionController,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.collapse()
    }
}
