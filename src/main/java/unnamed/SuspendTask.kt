/*
 * Runs one of thirteen small suspend bodies, chosen by caseId. Each body is a resumable step
 * sequence driven by the state label: 0 on first entry, then 1 or 2 while a call is pending, and
 * any label a case does not use throws. payload and continuation hold each body's two captured
 * values, with types that depend on caseId. create rebuilds an instance of the same case from them
 * with a new continuation, and invoke runs that copy with a Unit result. Most bodies make one
 * suspending call and return Unit. Case 5 loops over a channel, case 9 chains await and start, and
 * cases 6, 10 and 12 run cleanup on both normal and failing paths.
 */
package unnamed

import android.view.View
import android.view.textclassifier.TextClassifier
import com.sytarix.bannerandbarter.R
import java.util.concurrent.atomic.AtomicInteger
import kotlin.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.Flow

/** Coroutine body shared by several suspend lambdas; [caseId] selects which one runs. */
class SuspendTask private constructor(
    @JvmField val caseId: Int,
    @JvmField val payload: Any?,
    @JvmField var continuation: Any?,
    e: Continuation<Any?>?
) : SuspendLambdaBase(2, e), Function2<Any?, Any?, Any?> {

    /**
     * Resume label for the active case; a fresh instance from create starts at 0.
     */
    @JvmField
    var state: Int = 0

    /**
     * Builds case 1, with the classifier in payload and the lambda in continuation.
     */
    constructor(tc: TextClassifier?, lu: Function2<Any?, Any?, Any?>?, e: Continuation<Any?>?) : this(1, tc, lu, e)

    /**
     * Builds a case with a single captured value, which goes into payload while continuation stays
     * null until create or the body sets it.
     */
    constructor(o: Any?, e: Continuation<Any?>?, caseId: Int) : this(caseId, o, null, e)

    /**
     * The order is swapped: o goes into continuation and o1 into payload, so create passes
     * continuation first to rebuild the same layout.
     */
    constructor(o: Any?, o1: Any?, e: Continuation<Any?>?, caseId: Int) : this(caseId, o1, o, e)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 is the continuation and p1 the receiver. The copy from create starts at label 0.
        return (create(p2 as Continuation<Any?>?, p1) as SuspendTask).invokeSuspend(Result.success(Unit))
    }

    /**
     * Only cases 3 and 11 keep the receiver value, storing it in continuation. Any caseId outside
     * 0 to 11 falls to the last branch and is rebuilt as case 12.
     */
    override fun create(e: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (caseId) {
            0 -> return SuspendTask(continuation as Function2<Any?, Any?, Any?>, payload as StateInput, e, 0)
            1 -> return SuspendTask(payload as TextClassifier?, continuation as Function2<Any?, Any?, Any?>, e)
            2 -> return SuspendTask(continuation as Flow<Any?>, payload as AudioSceneManager, e, 2)
            3 -> {
                val task = SuspendTask(payload as EventHost, e, 3)
                task.continuation = value
                return task
            }
            4 -> return SuspendTask(continuation as ScrollRequest, payload as ScrollNode, e, 4)
            5 -> return SuspendTask(payload as ChannelWorker, e, 5)
            6 -> return SuspendTask(continuation as InputController, payload as InputAction, e, 6)
            7 -> return SuspendTask(continuation as Flow<Any?>, payload as FlowTarget, e, 7)
            8 -> return SuspendTask(continuation as AnimationHolder, payload as AnimSpec, e, 8)
            9 -> return SuspendTask(continuation as Awaitable, payload as StartableTask, e, 9)
            10 -> return SuspendTask(continuation as SetLoader, payload as Releasable, e, 10)
            11 -> {
                val task = SuspendTask(payload as Emitter, e, 11)
                task.continuation = value
                return task
            }
            else -> return SuspendTask(continuation as ViewComposition, payload as View, e, 12)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure is boxed so that throwOnFailure rethrows it at whichever step the resume lands
        // on.
        val o = result.exceptionOrNull()?.let { ResultBoxes.failure(it) } ?: result.getOrNull()
        val unitValue = Unit
        val suspended = COROUTINE_SUSPENDED
        when (caseId) {
            // Calls the captured lambda with the StateInput and this as its continuation. Its
            // direct result, or the value it later resumes with at label 1, becomes the body's
            // result.
            0 -> {
                val k1 = state
                if (k1 != 0) {
                    if (k1 == 1) {
                        ResultUnwrapper.throwOnFailure(o)
                        return o
                    }
                    Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultUnwrapper.throwOnFailure(o)
                val l = continuation as Function2<Any?, Any?, Any?>
                val input = payload as StateInput
                state = 1
                return l.invoke(input, this)
            }
            // With a null classifier the lambda is never called and the body returns null.
            // Otherwise it behaves like case 0.
            1 -> {
                val k1 = state
                if (k1 != 0) {
                    if (k1 == 1) {
                        ResultUnwrapper.throwOnFailure(o)
                        return o
                    }
                    Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultUnwrapper.throwOnFailure(o)
                    val classifier = payload as TextClassifier?
                    if (classifier != null) {
                        val l = continuation as Function2<Any?, Any?, Any?>
                        state = 1
                        return l.invoke(classifier, this)
                    }
                }
                return null
            }
            // The flow is wrapped in TransformedFlow with a FlowOperatorLambda and collected into
            // a CollectorLambda bound to the AudioSceneManager. Unit is returned once collection
            // ends, either directly or after a resume at label 1.
            2 -> {
                val k1 = state
                if (k1 != 0) {
                    if (k1 != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwOnFailure(o)
                } else {
                    ResultUnwrapper.throwOnFailure(o)
                    val l = continuation as Flow<Any?>
                    val operator = FlowOperatorLambda(3, null, 2)
                    val flow = TransformedFlow(l, operator, 3)
                    val collector = CollectorLambda(3, payload as AudioSceneManager)
                    state = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unitValue
            }
            // Starts collecting the host's event stream into an EventCollector that holds both the
            // host and the scope. The body reports suspension after the collect call and finishes
            // only through a resume at label 1, which returns Unit.
            3 -> {
                val k1 = state
                if (k1 != 0) {
                    if (k1 != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwOnFailure(o)
                    return unitValue
                }
                ResultUnwrapper.throwOnFailure(o)
                val l = continuation as TaskScope
                val host = payload as EventHost
                val stream = host.events.stream
                val collector = EventCollector(4, host, l)
                state = 1
                EventStream.collect(stream, collector, this)
                return suspended
            }
            4 -> {
                val k1 = state
                if (k1 != 0) {
                    if (k1 != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwOnFailure(o)
                } else {
                    ResultUnwrapper.throwOnFailure(o)
                    val l = continuation as ScrollRequest
                    // reverse flips the sign of the amount: with reverse set, an amount a is
                    // scrolled as -1 times a, and otherwise it is scrolled as a.
                    val f = if (l.reverse) -1.0f else 1.0f
                    val scroller = (payload as ScrollNode).scroller
                    val offset = OffsetMath.times(f, l.amount)
                    state = 1
                    if (scroller.scrollBy(offset, false, this) === suspended) {
                        return suspended
                    }
                }
                return unitValue
            }
            // Label 1 means a receive is pending and the handler is stashed in continuation. Label
            // 2 means the handler call is pending. The shared counter must be above zero on first
            // entry, or "Check failed." is thrown.
            5 -> {
                val lb1 = payload as ChannelWorker
                val k1 = state
                if (k1 != 0) {
                    if (k1 != 1) {
                        if (k1 != 2) {
                            Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUnwrapper.throwOnFailure(o)
                    } else {
                        // On a label-1 resume, o is the received element. The stashed handler is
                        // taken back and the field cleared before it handles the element.
                        val l: Function2<Any?, Any?, Any?> = continuation as ElementHandler
                        ResultUnwrapper.throwOnFailure(o)
                        continuation = null
                        state = 2
                        if (l.invoke(o, this) === suspended) {
                            return suspended
                        }
                    }
                    // Each handled element lowers the shared counter by one, and the body returns
                    // Unit when it reaches zero. For example, a counter of 2 ends after the second
                    // element; above zero, the loop continues.
                    if (((lb1.counter as ValueRef).value as AtomicInteger).decrementAndGet() == 0) {
                        return unitValue
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(o)
                    if (((lb1.counter as ValueRef).value as AtomicInteger).get() <= 0) {
                        Preconditions.throwIllegalState("Check failed.")
                        return null
                    }
                }
                // Receive and handle elements until the shared counter drops to zero.
                while (true) {
                    // ensureActive runs on the scope's context at the top of every iteration,
                    // before the next receive.
                    NodeHelpers.ensureActive((lb1.scope as TaskScope).context())
                    val handler: Function2<Any?, Any?, Any?> = lb1.handler as ElementHandler
                    val source = lb1.channel as Source
                    // The handler is stashed before the receive so that a suspended receive can
                    // hand it the element on resume.
                    continuation = handler
                    state = 1
                    val nextElement = source.next(this)
                    if (nextElement === suspended) {
                        // Either suspension leaves the loop with the label already set, and the
                        // marker is returned below.
                        break
                    }
                    continuation = null
                    state = 2
                    if (handler.invoke(nextElement, this) === suspended) {
                        break
                    }
                    if (((lb1.counter as ValueRef).value as AtomicInteger).decrementAndGet() == 0) {
                        return unitValue
                    }
                }
                return suspended
            }
            6 -> {
                val l = continuation as InputController
                val k1 = state
                if (k1 != 0) {
                    if (k1 != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUnwrapper.throwOnFailure(o)
                    } catch (e: Throwable) {
                        l.busyState.setValue(false)
                        throw e
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(o)
                    // Busy is raised before the action and lowered after the mutex run, whether
                    // it returns normally or throws.
                    l.busyState.setValue(true)
                    try {
                        val mutex = l.mutex
                        val inputScope = l.inputScope
                        val action = payload as InputAction
                        state = 1
                        // The action runs through MutexLambda with the controller's mutex at
                        // UserInput priority in its inputScope. If the run suspends, the label-1
                        // resume clears busy after the result arrives, and also clears it when the
                        // result is a failure.
                        if (Scopes.run(MutexLambda(MutatePriority.UserInput, mutex, action, inputScope, null), this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        l.busyState.setValue(false)
                        throw e
                    }
                }
                l.busyState.setValue(false)
                return unitValue
            }
            // Collects the flow into a TargetCollector for the FlowTarget and returns Unit when
            // collection ends.
            7 -> {
                val k1 = state
                if (k1 != 0) {
                    if (k1 != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwOnFailure(o)
                } else {
                    ResultUnwrapper.throwOnFailure(o)
                    val l = continuation as Flow<Any?>
                    val collector = TargetCollector(payload as FlowTarget, 1)
                    state = 1
                    if (l.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unitValue
            }
            // Animates the holder's FloatAnimation to 0 with the given spec and returns Unit when
            // the animation call returns.
            8 -> {
                val k1 = state
                if (k1 != 0) {
                    if (k1 != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwOnFailure(o)
                } else {
                    ResultUnwrapper.throwOnFailure(o)
                    val animation = (continuation as AnimationHolder).animation as FloatAnimation
                    val target: Float = 0.0f
                    val spec = payload as AnimSpec
                    state = 1
                    if (FloatAnimation.animateTo(animation, target, spec, this) === suspended) {
                        return suspended
                    }
                }
                return unitValue
            }
            // Awaits first, then starts the task. A resume at label 1 continues from the await
            // into the start, and a resume at label 2 returns Unit.
            9 -> {
                val k1 = state
                if (k1 != 0) {
                    if (k1 != 1) {
                        if (k1 == 2) {
                            ResultUnwrapper.throwOnFailure(o)
                            return unitValue
                        }
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwOnFailure(o)
                } else {
                    ResultUnwrapper.throwOnFailure(o)
                    val l = continuation as Awaitable
                    state = 1
                    if (l.await(this) === suspended) {
                        return suspended
                    }
                }
                val task = payload as StartableTask
                state = 2
                // When start finishes without suspending, Unit is returned right away; otherwise
                // the label-2 resume returns it.
                if (task.start(this) !== suspended) {
                    return unitValue
                }
                return suspended
            }
            // release runs after load completes, whether immediately or after a label-1 resume,
            // and it also runs before rethrowing when load or its resumed result fails.
            10 -> {
                val releasable = payload as Releasable
                val k1 = state
                if (k1 != 0) {
                    if (k1 != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUnwrapper.throwOnFailure(o)
                    } catch (e: Throwable) {
                        releasable.release()
                        throw e
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(o)
                    try {
                        val l = continuation as SetLoader
                        state = 1
                        if (l.load(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        releasable.release()
                        throw e
                    }
                }
                releasable.release()
                return unitValue
            }
            // The receiver value that create stored in continuation is emitted.
            11 -> {
                val l = continuation
                val k1 = state
                if (k1 != 0) {
                    if (k1 != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwOnFailure(o)
                } else {
                    ResultUnwrapper.throwOnFailure(o)
                    val emitter = payload as Emitter
                    // The field is cleared before emit, so it no longer holds the emitted value
                    // while the emit is pending.
                    continuation = null
                    state = 1
                    if (emitter.emit(l, this) === suspended) {
                        return suspended
                    }
                }
                return unitValue
            }
            else -> {
                val l = continuation as ViewComposition
                val view = payload as View
                val k1 = state
                if (k1 != 0 && k1 != 1) {
                    Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (k1 == 0) {
                    ResultUnwrapper.throwOnFailure(o)
                }
                try {
                    if (k1 == 0) {
                        state = 1
                        val o2 = ContextRunner.run(l.scope, AwaitLambda(2, null, 1), this)
                        if ((if (o2 !== suspended) unitValue else o2) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultUnwrapper.throwOnFailure(o)
                    }
                } catch (e: Throwable) {
                    if (ViewCompositionHelper.get(view) === l) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw e
                }
                if (ViewCompositionHelper.get(view) === l) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return unitValue
            }
        }
    }
}
