// Stand-in for Compose's Animatable<Float>; animateTo snaps to the target (animation is a plain stand-in).
// Only an unreached case of SuspendTask (8) uses it.
package unnamed

import kotlin.coroutines.Continuation

class FloatAnimation(@JvmField var value: Float) {
    companion object {
        @JvmStatic
        fun animateTo(animation: FloatAnimation, target: Float, spec: AnimSpec, continuation: Continuation<Any?>): Any? {
            animation.value = target
            return Unit
        }
    }
}
