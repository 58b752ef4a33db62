// Stand-in for the cancellation check of a coroutine context (ensureActive), and for a modifier node's
// owner view (requireOwner) as TextInputSession reads it. Only an unreached case of SuspendTask (5) and
// the unreached session start of TextInputSession use them.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

object NodeHelpers {
    @JvmStatic
    fun ensureActive(context: Any?) {
        (context as CoroutineContext).ensureActive()
    }

    /** No owner of this build is a ModifierList, so this fails as requireOwner does for a node without one. */
    @JvmStatic
    fun requireModifierList(node: Any?): ModifierList =
        throw IllegalStateException("LayoutNode should be attached to an owner")
}
