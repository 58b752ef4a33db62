// Stand-in for an animation spec. Only an unreached case of SuspendTask (8) uses it.
package unnamed

class AnimSpec
