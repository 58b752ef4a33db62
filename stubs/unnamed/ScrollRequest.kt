// Stand-in for a scroll-by request (a packed offset and its direction). Only an unreached case of
// SuspendTask (4) uses it.
package unnamed

class ScrollRequest(@JvmField val reverse: Boolean, @JvmField val amount: Long)
