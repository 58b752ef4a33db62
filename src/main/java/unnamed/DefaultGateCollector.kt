/*
 * Implements one suspend lambda that takes a flow collector and an array of values, as a resumable
 * coroutine body. invoke copies both arguments into a fresh instance and starts invokeSuspend.
 * invokeSuspend picks one ConnectionEvent from the array and emits it once. label tracks the
 * single suspension point: 0 before the emit, 1 after it.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Emits the first gate that differs from the default one, or the default when all match. */
class DefaultGateCollector(arity: Int, completion: Continuation?) : SuspendLambdaBase(arity, completion),
    Function3<FlowCollector, Array<Any?>, Continuation?, Any?> {
    /**
     * 0 until emit is called, then 1; a resume with any other value ends in the illegal-state
     * branch.
     */
    var label = 0
    var collector: FlowCollector? = null
    var values: Array<Any?>? = null

    /**
     * The receiver only acts as a factory and its own label, collector and values are not read
     * here, so each call runs on a new instance that starts at label 0.
     */
    override fun invoke(collector: FlowCollector, values: Array<Any?>, completion: Continuation?): Any? {
        val task = DefaultGateCollector(3, completion)
        task.collector = collector
        task.values = values
        return task.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // The raw result the body reads: the value, or the failure box that throwOnFailure rethrows.
        val result = resumed.exceptionOrNull()?.let { ResultBoxes.failure(it) } ?: resumed.getOrNull()
        val label = this.label
        var found: ConnectionEvent? = null
        // Label 0 is the first run; the else branch is the resumption after a suspended emit,
        // where the only work left is rethrowing a failure.
        if (label == 0) {
            Results.throwOnFailure(result)
            val collector = this.collector
            val gates = this.values as Array<ConnectionEvent>
            val length = gates.size
            var i = 0
            var fallback: ConnectionEvent
            while (true) {
                // Example: values [AVAILABLE, X, Y] stops at i = 1 and emits X, while [AVAILABLE,
                // AVAILABLE] or an empty array leaves found null and emits AVAILABLE.
                fallback = ConnectionEvents.AVAILABLE
                if (i >= length) {
                    break
                }
                val gate = gates[i]
                if (gate != fallback) {
                    found = gate
                    break
                }
                i++
            }
            val selected = found ?: fallback
            // Set before emit so that a suspended emit resumes into the label 1 branch instead of
            // scanning the array again.
            this.label = 1
            val emitted = collector!!.emit(selected, this)
            val suspended = COROUTINE_SUSPENDED
            if (emitted === suspended) {
                return suspended
            }
        } else {
            if (label != 1) {
                Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
        }
        return Unit
    }
}
