// Stand-in for an action run on an input scope under the input mutex. Only an unreached case of
// SuspendTask (6) uses it.
package unnamed

fun interface InputAction {
    fun perform(scope: Any?)
}
