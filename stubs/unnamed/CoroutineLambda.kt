// Stand-in for Kotlin's SuspendLambda (internal to the stdlib, so Kotlin code cannot extend it): a suspend
// lambda whose body is invokeSuspend. resumeWith runs the body again with the raw result (the value, or
// Result's failure box for an exception) and, once the body returns without suspending, resumes the
// completion with the outcome. create takes (completion, value) in the order the files call it.
// SuspendTask.kt (case 2, AudioSceneManager's flow collection, is reached) and PasswordResetFlow.kt extend it.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class CoroutineLambda(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<Any?>?
) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        val raw = if (failure != null) ResultBoxes.failure(failure) else result.getOrNull()
        val outcome = try {
            invokeSuspend(raw)
        } catch (thrown: Throwable) {
            completion!!.resumeWith(Result.failure(thrown))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) {
            completion!!.resumeWith(Result.success(outcome))
        }
    }
}
