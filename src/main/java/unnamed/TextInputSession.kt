/*
 * Starts a text input session for an attached modifier node, using continuation frames
 * (EstablishState, StartState) that record the resume label. establishSession checks that the node
 * is attached and that the layout node's local map has no value under defaultInputScope. It then
 * records label 1 and passes the update lambda to startInputSession, which calls runSession on the
 * node's modifier list. Resuming either frame at any label past 0 throws, as does an unattached
 * node or an occupied slot.
 */
package unnamed

import kotlin.coroutines.Continuation

private typealias FocusEntry = TextInputModifierNode
private typealias UpdateEvent = Function2<Any?, Any?, Any?>
private typealias TaskContinuationImpl = Continuation<Any?>
private typealias LocalValueStore = LocalMap

abstract class TextInputSession {

    companion object {
        @JvmField
        val defaultInputScope: ScopeKey = ScopeKey(1, ScopeDefaults.DEFAULT)

        @JvmStatic
        fun establishSession(fe: FocusEntry, ue: UpdateEvent, f: TaskContinuationImpl?) {
            val frame: EstablishState
            // A frame passed back with the sign bit set in label is reused after that bit is
            // cleared, and any other continuation is wrapped in a new frame. For example, label
            // Int.MIN_VALUE + 1 becomes 1.
            if (f is EstablishState && (f.label and Int.MIN_VALUE) != 0) {
                f.label -= Int.MIN_VALUE
                frame = f
            } else {
                frame = EstablishState(f)
            }
            val result = frame.result
            when (frame.label) {
                0 -> {
                    ResultUnwrapper.throwOnFailure(result)
                    if (fe.node.attached) {
                        val jc1 = NodeHelpers.requireModifierList(fe)
                        val d = LocalReads.requireLayoutNode(fe).localMap as LocalValueStore
                        // Only an empty slot for defaultInputScope goes on to start a session. An
                        // existing value goes to unexpectedBranch and returns.
                        if (d.get(defaultInputScope) == null) {
                            frame.label = 1
                            startInputSession(jc1, ue, frame)
                            return
                        }
                        ProvenanceErrors.unexpectedBranch()
                        return
                    }
                    // Reached only for a node that is not attached.
                    Preconditions.throwIllegalArgumentText("establishTextInputSession called from an unattached node")
                }
                1 -> {
                    ResultUnwrapper.throwOnFailure(result)
                    Preconditions.throwUnsupported()
                }
                else -> {
                    Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }

        @JvmStatic
        fun startInputSession(jc1: ModifierList, lu: Lambda2, f: TaskContinuationImpl?) {
            val t: StartState
            // Uses the same reuse rule as establishSession: a flagged StartState is reused, and
            // anything else is wrapped.
            if (f is StartState && (f.label and Int.MIN_VALUE) != 0) {
                f.label -= Int.MIN_VALUE
                t = f
            } else {
                t = StartState(f)
            }
            val result = t.result
            when (t.label) {
                0 -> {
                    ResultUnwrapper.throwOnFailure(result)
                    // The label is set before runSession, so any resume into this frame lands in
                    // the unsupported branch.
                    t.label = 1
                    jc1.runSession(lu, t)
                }
                1 -> {
                    ResultUnwrapper.throwOnFailure(result)
                    Preconditions.throwUnsupported()
                }
                2 -> {
                    ResultUnwrapper.throwOnFailure(result)
                    Preconditions.throwUnsupported()
                }
                else -> {
                    Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
