// Stand-in for Kotlin's Ref.ObjectRef (a captured, mutable reference). Only an unreached case of
// SuspendTask (5) uses it.
package unnamed

class ValueBox(@JvmField var value: Any?)
