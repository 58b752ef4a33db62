// Stand-in for a scrollable node's scroller (scrollBy in the compiled suspend call form). Only an
// unreached case of SuspendTask (4) uses it.
package unnamed

import kotlin.coroutines.Continuation

class ScrollNode(@JvmField val scroller: Scroller) {
    interface Scroller {
        fun scrollBy(offset: Long, animated: Boolean, continuation: Continuation<Any?>): Any?
    }
}
