// Stand-in for a view's composition context (its coroutine context). Only an unreached case of
// SuspendTask (12) uses it.
package unnamed

class ViewComposition(@JvmField val scope: Any?)
