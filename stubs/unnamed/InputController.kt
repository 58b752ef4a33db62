// Stand-in for a text input controller (busy state, its mutex and the input scope). Only an unreached
// case of SuspendTask (6) uses it.
package unnamed

class InputController(
    @JvmField val busyState: MutableState,
    @JvmField val mutex: Any?,
    @JvmField val inputScope: Any?
)
