// Stand-in for a node collecting an interaction source's events (the last one is kept). Only an
// unreached case of SuspendTask (3) uses it.
package unnamed

class EventHost(@JvmField val events: Events) {
    class Events(@JvmField val stream: Any?)

    @JvmField
    var lastEvent: Any? = null
}
