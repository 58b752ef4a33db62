// Stands in for FloatingTextToolbar's show block, which awaitShow runs under the toolbar's
// MutatorMutex: it shows the floating action mode and keeps it until a later show cancels the
// block, then hides it. completion and arity are the compiled lambda's.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation

class ShowBlock(
    private val toolbar: FloatingTextToolbar,
    private val showAction: ShowAction,
    completion: Continuation<*>?,
    arity: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        toolbar.showState = ToolbarState.Shown
        toolbar.showAction.invoke()
        try {
            awaitCancellation()
        } finally {
            toolbar.showState = ToolbarState.Hidden
            toolbar.hideAction.invoke()
        }
    }
}
