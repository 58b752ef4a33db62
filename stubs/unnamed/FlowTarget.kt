// Stand-in for a receiver of collected flow values. Only an unreached case of SuspendTask (7) uses it.
package unnamed

fun interface FlowTarget {
    fun accept(value: Any?)
}
