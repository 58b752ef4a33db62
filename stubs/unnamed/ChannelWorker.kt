// Stand-in for a worker that receives channel elements and hands each to a handler until a shared
// counter runs out. Only an unreached case of SuspendTask (5) uses it.
package unnamed

class ChannelWorker(
    @JvmField val counter: Any?,
    @JvmField val handler: Any?,
    @JvmField val channel: Any?,
    @JvmField val scope: Any?
)
