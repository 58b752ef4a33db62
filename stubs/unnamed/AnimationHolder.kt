// Stand-in for a node holding a float animation. Only an unreached case of SuspendTask (8) uses it.
package unnamed

class AnimationHolder(@JvmField val animation: Any?)
