/*
 * Runs one of nine suspendable bodies, chosen by kind, through a single continuation class. invoke
 * calls create to copy the captured values into a new instance bound to the receiver and
 * completion, then runs it with invokeSuspend. Each body keeps its resume point in label. Before
 * it suspends, it saves the locals it needs later in the first to fifth slots and reads them back
 * on resume. The bodies cover several tasks: checking a password reset link against a loaded
 * config, emitting changing values through a SnapshotFlowManager, exposing a session during a
 * call, and bringing a caret rectangle into view. Others run gesture and scroll event loops, or
 * claim an e82 as running under a job.
 */
package unnamed

import java.net.URI
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.job
import kotlinx.coroutines.CoroutineScope as n70
import kotlinx.coroutines.Job as u81
import unnamed.BoundsRect as m82
import unnamed.Density as sc0
import unnamed.EditorValue as yy2
import unnamed.FontResolver as uq0
import unnamed.IndexAdjuster as nt1
import unnamed.NothingValueException as u00
import unnamed.OutcomeResponse as ConfigResult
import unnamed.OutcomeSuccess as ConfigLoaded
import unnamed.PointerInputScope as m22
import unnamed.ResetRequest as ResetToken
import unnamed.SampleBuffer as s93
import unnamed.ShellConfig as ServerConfig
import unnamed.SuspendLambdaBase as du2
import unnamed.TextStyle as f03
import unnamed.ValueRef as v82

/** The compiled form's continuation parameter. */
private typealias e60 = kotlin.coroutines.Continuation<Any?>

/**
 * Two-argument function type the class implements, so callers start a body through
 * invoke(receiver, completion).
 */
private typealias lu0 = Function2<Any?, Any?, Any?>

/**
 * Zero-argument function type; kind 0 uses it to fetch the reset link and kind 6 to compute each
 * value it emits.
 */
private typealias wt0 = Function0<Any?>

/**
 * One-argument function type used for the optional callbacks in kinds 0 and 1.
 */
private typealias hu0 = Function1<Any?, Any?>

/**
 * Base function type, used only to type the third argument of the six-slot constructor.
 */
private typealias tu0 = Function<Any?>

/**
 * Every operation branches on kind; the constructors fix kind and fill the slots, and invoke,
 * create and invokeSuspend read it. The arity 2 passed to super matches the two-argument invoke.
 */
class CoroutineTask : du2, lu0 {
    // Resume point of the current body: 0 before the first run, then the number set just before
    // each suspension; a value a body does not expect makes it call
    // Preconditions.throwIllegalState and return null.
    @JvmField
    var label: Int = 0

    // Selects which of the merged coroutine bodies this instance runs.
    @JvmField
    val kind: Int

    // Third slot; kinds 4 and 6 also use it to carry a spilled local (the result list, the signal
    // channel) across suspensions.
    @JvmField
    var third: Any? = null

    // Fourth slot; kind 6 keeps its last emitted value here so a resume compares new values
    // against it.
    @JvmField
    var fourth: Any? = null

    // Fifth slot; for kind 6, create puts the receiver collector here.
    @JvmField
    var fifth: Any? = null

    // First slot; create stores the receiver scope here for kinds 1 and 7, and kinds 4, 5, 6 and 8
    // reuse it for spilled state such as an iterator, registration, manager or holder.
    @JvmField
    var first: Any? = null

    // Second slot; create puts the receiver here for kinds 5 and 8, which then overwrite it with
    // the job or scope they need after resuming.
    @JvmField
    var second: Any? = null

    // Builds kind 2. The argument order differs from the slot order (the second argument goes to
    // fourth, and so on), and create for kind 2 reverses that mapping so a copy gets the same
    // slots.
    constructor(ke: LegacyTextFieldState?, gp: MutableState?, dz: dz2?, py: TextFieldSelectionManager?, q: q31?, e: e60?) : super(2, e) {
        kind = 2
        first = ke
        fourth = gp
        second = dz
        third = py
        fifth = q
    }

    // Starts a body by building a fresh instance through create, so each call has its own label
    // and slots, then runs it with a successful Unit result. Kinds 1 and 6 return
    // COROUTINE_SUSPENDED here whatever the first run returned; the others pass its result
    // through.
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        return when (kind) {
            1, 6 -> {
                (create(completion as e60, receiver) as CoroutineTask).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }

            else -> (create(completion as e60, receiver) as CoroutineTask).invokeSuspend(Result.success(Unit))
        }
    }

    // Copies this instance's captured slots into a new one bound to completion. Kinds 0, 2 and 3
    // ignore value; the rest store it in the slot their body reads it from.
    override fun create(completion: e60?, value: Any?): e60 {
        return when (kind) {
            0 -> CoroutineTask(
                first as ResetConfigSource?,
                second as wt0?,
                third as hu0?,
                fourth as MutableState?,
                fifth as MutableState?,
                completion,
                0
            )

            // The receiver becomes first, which the body reads as the scope it launches into.
            1 -> {
                val task = CoroutineTask(second as uf?, third as hu0?, fourth as ve?, fifth as fe1?, completion, 1)
                task.first = value
                task
            }

            2 -> CoroutineTask(
                first as LegacyTextFieldState?,
                fourth as MutableState?,
                second as dz2?,
                third as TextFieldSelectionManager?,
                fifth as q31?,
                completion
            )

            3 -> CoroutineTask(
                first as rs?,
                second as yy2?,
                third as LegacyTextFieldState?,
                fourth as TextLayoutResultProxy?,
                fifth as nt1?,
                completion,
                3
            )

            // The receiver is stored in third, which the body returns unchanged if the list has no
            // elements.
            4 -> {
                val task = CoroutineTask(fourth as List<*>?, fifth as ArrayList<*>?, completion)
                task.third = value
                task
            }

            // The receiver lands in second, where the body reads it as the scope whose job is
            // recorded.
            5 -> {
                val task = CoroutineTask(third as e82?, fourth as d82?, fifth as AndroidUiFrameClock?, completion, 5)
                task.second = value
                task
            }

            // The receiver lands in fifth and becomes the collector that receives emitted values.
            6 -> {
                val task = CoroutineTask(second as wt0?, completion)
                task.fifth = value
                task
            }

            // The receiver becomes first, the scope handed to the gesture handler.
            7 -> {
                val task = CoroutineTask(second as m22?, third as cy2?, fourth as y2?, fifth as h42?, completion, 7)
                task.first = value
                task
            }

            else -> {
                // The receiver lands in second as the tg2 scope used to apply offsets.
                val task = CoroutineTask(third as t23?, fourth as vg2?, fifth as v82?, completion, 8)
                task.second = value
                task
            }
        }
    }

    // Runs or resumes the body for kind. Each branch returns COROUTINE_SUSPENDED when it parks and
    // Unit or a value when it is done, and it rethrows any failure delivered through resumed.
    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // The raw result the bodies read: the value, or the failure box that throwOnFailure rethrows.
        val result = resumed.exceptionOrNull()?.let { ResultBoxes.failure(it) } ?: resumed.getOrNull()
        when (kind) {
            // Kind 0: loads a config, checks the link from second against it, and publishes the
            // token and the invalid flag.
            0 -> {
                val invalidState = fifth as MutableState
                val linkProvider = second as wt0
                val tokenState = fourth as MutableState
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    val source = first as ResetConfigSource
                    // label is set before the call so that a later resume enters the branch above.
                    label = 1
                    loaded = source.load(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val configResult = loaded as ConfigResult
                // Only a loaded config has a server origin to compare the link with; any other
                // outcome marks the link invalid.
                if (configResult is ConfigLoaded) {
                    val fragmentRegex = ResetLinks.fragmentRegex
                    val link = linkProvider.invoke() as String?
                    val serverUrl = (configResult.value as ServerConfig).recoveryLinkOrigin
                    var token: ResetToken? = null
                    if (link != null && serverUrl != null) {
                        // Accepts only https links on the configured server's origin with a well-formed fragment.
                        token = runCatching {
                            // Any exception thrown in this block, from URI parsing, require,
                            // checkNotNull or toLong, becomes a null token through getOrNull
                            // instead of escaping.
                            val uri = URI(link)
                            val server = URI(serverUrl)
                            require(uri.scheme == "https" && uri.userInfo == null && uri.rawQuery == null)
                            // Example: a link with no port gives -1, read as 443, so it matches an
                            // origin written either with :443 or with no port; a link on :8443
                            // matches only an origin that names 8443.
                            require(
                                uri.scheme == server.scheme &&
                                    uri.host == server.host &&
                                    (if (uri.port == -1) 443 else uri.port) ==
                                    (if (server.port != -1) server.port else 443)
                            )
                            require(uri.rawPath == "/password-reset")
                            // A missing fragment is matched as an empty string. matchEntire
                            // requires the whole fragment to fit the pattern; group 1 is taken as
                            // the secret and group 2 as the id.
                            val match = checkNotNull(fragmentRegex.matchEntire(uri.rawFragment ?: "")) {
                                "Invalid reset fragment"
                            }
                            val secret = match.groupValues[1]
                            val tokenId = match.groupValues[2].toLong()
                            // Example: a 31-character secret or an id of 0 fails here, while a
                            // 32-character secret with id 7 passes. An id too long for a Long
                            // already fails in toLong.
                            require(secret.length in 32..1024 && tokenId >= 1L)
                            ResetToken(secret.toCharArray(), tokenId)
                        }.getOrNull()
                    }
                    // The property is read and its value discarded.
                    AccountSettingsScreens.resetLinkProperties
                    tokenState.setValue(token)
                    (third as hu0).invoke(tokenState.getValue() as ResetToken?)
                    invalidState.setValue((tokenState.getValue() as ResetToken?) == null)
                } else {
                    // The link provider is still invoked without a config; its value is dropped.
                    linkProvider.invoke()
                    AccountSettingsScreens.resetLinkProperties
                    invalidState.setValue(true)
                }
                return Unit
            }

            // Kind 1: builds a session from owner and fifth, exposes it through holder.c while the
            // call to owner.a is pending, and clears it when that call ends.
            1 -> {
                val holder = fourth as ve
                val owner = second as uf
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val failure: Throwable
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Any resume is treated as the end. A failure is rethrown by throwOnFailure
                    // and a success throws u00, so both are caught here and rethrown after the
                    // cleanup below.
                    failure = try {
                        ResultUnwrapper.throwOnFailure(result)
                        throw u00()
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    val scope = first as n70
                    ie1.a
                    val view = owner.f
                    val viewHelper = InputMethodHelper(view)
                    val session = le1(owner.f, te(fifth as fe1), viewHelper)
                    // The launch happens only when ss2.a is true.
                    if (ss2.a) {
                        Coroutines.launch(scope, null, null, i(holder, viewHelper, null, 5), 3)
                    }
                    val callback = third as hu0?
                    if (callback != null) {
                        callback.invoke(session)
                    }
                    holder.c = session
                    // owner.a's return value is ignored and the body always parks; an exception
                    // thrown directly by the call is caught and goes through the same cleanup.
                    failure = try {
                        label = 1
                        owner.a(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                // This cleanup runs on every exit, so holder.c never keeps a session after the
                // body ends.
                holder.c = null
                throw failure
            }

            // Kind 2: collects a flow built from fourth into a pw collector, and calls fg1.t on
            // fieldState on every exit, normal or failed.
            2 -> {
                val fieldState = first as LegacyTextFieldState
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUnwrapper.throwOnFailure(result)
                    } catch (e: Throwable) {
                        fg1.t(fieldState)
                        throw e
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    try {
                        val textState = fourth as MutableState
                        // The producer is a kind 6 task, so the flow is fed by the value-tracking
                        // loop of that branch.
                        val block = g3(textState, 15)
                        val producer = CoroutineTask(block, null)
                        val flow = l90(2, producer)
                        val collector = pw(fieldState, second as dz2, third as TextFieldSelectionManager, fifth as q31, 1)
                        label = 1
                        if (flow.a(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        fg1.t(fieldState)
                        throw e
                    }
                }
                fg1.t(fieldState)
                return Unit
            }

            // Kind 3: computes a rectangle at the end of the selection and passes it to
            // requester.a, suspending if that call does.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwOnFailure(result)
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    val requester = first as rs
                    val textValue = second as yy2
                    val layoutInfo = (third as LegacyTextFieldState).a
                    val layout = (fourth as TextLayoutResultProxy).a
                    val mapping = fifth as nt1
                    label = 1
                    // The selection end is mapped through adjustIndexUp before it is compared with
                    // the layout text length.
                    var offset = mapping.adjustIndexUp(DurationUtils.end(textValue.selection))
                    val rect: m82
                    // Example: for text of length 3, an offset of 3 is past the end, so it falls
                    // back to 2, the last character. Reaching offset 0 here means the text is
                    // empty, so a default rectangle is used, one unit wide with a height taken
                    // from the low 32 bits of the computed size.
                    if (offset < layout.textLayout.layout.text.length) {
                        rect = layout.b(offset)
                    } else if (offset != 0) {
                        offset--
                        rect = layout.b(offset)
                    } else {
                        val size = DefaultTextSize.compute(layoutInfo.c as f03, layoutInfo.d as sc0, layoutInfo.e as uq0)
                        rect = m82(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val outcome = requester.a(rect, this)
                    // Equivalent to checking whether outcome itself is COROUTINE_SUSPENDED.
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Kind 4: walks the list from fourth. When the iterator is exhausted it returns
            // pending, which starts as the receiver stored in third.
            4 -> {
                val state = label
                val items: MutableList<Any?>
                val iterator: Iterator<*>
                val pending: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = first as Iterator<*>
                        items = third as MutableList<Any?>
                        ResultUnwrapper.throwOnFailure(result)
                        pending = result
                    } else {
                        // Label 1 restores pending from second, where it was saved before
                        // suspending.
                        pending = second
                        iterator = first as Iterator<*>
                        items = third as MutableList<Any?>
                        ResultUnwrapper.throwOnFailure(result)
                        if (result as Boolean) {
                            items.add(x80(1, null))
                            third = items
                            first = iterator
                            second = null
                            label = 2
                            throw NullPointerException()
                        }
                    }
                } else {
                    // First run: the result list comes from fifth and pending from third.
                    ResultUnwrapper.throwOnFailure(result)
                    pending = third
                    val source: Iterable<*> = fourth as List<*>
                    items = fifth as ArrayList<Any?>
                    iterator = source.iterator()
                }
                // Example: with an empty list this returns the receiver unchanged.
                if (!iterator.hasNext()) {
                    return pending
                }
                if (iterator.next() == null) {
                    third = items
                    first = iterator
                    second = pending
                    label = 1
                    throw NullPointerException()
                }
                xy0.c()
                return null
            }

            // Kind 5: marks third as running under this scope's job, registers an apply observer
            // and a key, and invalidates all recompose scopes. It then awaits the block built from
            // fourth and fifth, and undoes the running state and the key on every exit.
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val job: u81
                val registration: ix0
                var failure: Throwable? = null
                if (state == 0) {
                    ResultUnwrapper.throwOnFailure(result)
                    job = (second as n70).coroutineContext.job
                    val recomposer = third as e82
                    e82.y
                    // All checks and the job assignment happen under lock c, so two callers cannot
                    // both see d as null and both claim it.
                    synchronized(recomposer.c) {
                        val error = recomposer.e
                        if (error != null) {
                            throw error
                        }
                        // A stored error e is rethrown first; a state at or below ShuttingDown in
                        // b82's ordering then refuses to start.
                        if ((recomposer.u.getValue() as b82).compareTo(b82.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.d != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.d = job
                        if (recomposer.v() != null) {
                            CompositionErrors.report("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    val owner = third as e82
                    val observer = ApplyObserver(12, owner)
                    ap2.b(ap2.a)
                    // The observer is added to ap2.h under ap2.c so that concurrent additions do
                    // not lose each other.
                    synchronized(ap2.c) {
                        ap2.h = ap2.h.plus(observer)
                    }
                    registration = ix0(observer)
                    val key = (third as e82).x
                    // Retries until the running set is swapped atomically.
                    do {
                        // Example: with an empty current, the key becomes both ends and its entry
                        // holds end twice. With tail T, T's entry keeps its first field and gets
                        // key as its second, while key's entry holds T and end, making key the new
                        // tail. A key already present leaves current unchanged.
                        val running = e82.y
                        val current = running.getValue() as o02
                        val end = p22.C
                        val links = current.h
                        val updated: o02
                        if (links.containsKey(key)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val added = links.c(key, dg1(end, end))
                            updated = o02(key, key, added)
                        } else {
                            val last = current.g
                            val entry = links.get(last) as dg1
                            val added = links.c(last, dg1(entry.a, key)).c(key, dg1(last, end))
                            updated = o02(current.f, key, added)
                        }
                    } while (current !== updated && !running.i(current, updated))
                    try {
                        val active = third as e82
                        val compositions = synchronized(active.c) {
                            active.A()
                        }
                        val size = compositions.size
                        // Every RecomposeScope found in each composition's slots is invalidated
                        // through its composition.
                        for (index in 0 until size) {
                            for (slot in (compositions.get(index) as CompositionImpl).slots) {
                                val scope: RecomposeScope? = if (slot is RecomposeScope) slot else null
                                if (scope != null) {
                                    val composition = scope.composition
                                    if (composition != null) {
                                        composition.invalidate(scope, null)
                                    }
                                }
                            }
                        }
                        val block = k(fourth as d82, fifth as AndroidUiFrameClock, null, 21)
                        // job and registration are saved in second and first because the resume
                        // path needs them for cleanup.
                        second = job
                        first = registration
                        label = 1
                        if (ScopeCalls.await(block, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (state != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    registration = first as ix0
                    job = second as u81
                    try {
                        ResultUnwrapper.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup runs on both paths. It calls c on the registration, clears d only if d
                // still holds this job (so a later claimant is not undone), and passes the key
                // added above to wb2.E.
                if (failure != null) {
                    registration.c()
                    val recomposer = third as e82
                    synchronized(recomposer.c) {
                        if (recomposer.d === job) {
                            recomposer.d = null
                        }
                        if (recomposer.v() != null) {
                            CompositionErrors.report("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    e82.y
                    wb2.E((third as e82).x)
                    throw failure
                }
                registration.c()
                val recomposer = third as e82
                synchronized(recomposer.c) {
                    if (recomposer.d === job) {
                        recomposer.d = null
                    }
                    if (recomposer.v() != null) {
                        CompositionErrors.report("called outside of runRecomposeAndApplyChanges")
                    }
                }
                e82.y
                wb2.E((third as e82).x)
                return Unit
            }

            // Kind 6: emits the value of block to the collector, then waits on the channel and
            // emits again whenever a recomputed value differs, by equals, from the last one
            // emitted.
            6 -> {
                val block = second as wt0
                val suspended = COROUTINE_SUSPENDED
                val state = label
                // Labels 1, 2 and 3 are resumes after the first emit, after a channel wait and
                // after a later emit.
                if (state != 0 && state != 1 && state != 2 && state != 3) {
                    Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val manager: SnapshotFlowManager
                val channel: SignalChannel
                val collector: mo0
                var lastValue: Any? = null
                if (state == 0) {
                    ResultUnwrapper.throwOnFailure(result)
                    collector = fifth as mo0
                    manager = SnapshotFlowManager()
                    manager.f = mm2()
                    channel = SignalChannel.create(1, 6, null)
                } else {
                    // On resume, the manager, channel and last value come back from the slots
                    // saved before suspending.
                    lastValue = fourth
                    channel = third as SignalChannel
                    manager = first as SnapshotFlowManager
                    collector = fifth as mo0
                }
                try {
                    if (state == 0) {
                        // Locals are saved to the slots before each suspension so a resume
                        // continues with the same manager, channel and last value.
                        lastValue = manager.n(channel, block)
                        fifth = collector
                        first = manager
                        third = channel
                        fourth = lastValue
                        label = 1
                        if (collector.n(lastValue, this) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultUnwrapper.throwOnFailure(result)
                    }
                    // A resume from a channel wait (label 2) goes straight to recomputing; the
                    // other states wait on the channel first.
                    if (state != 2) {
                        fifth = collector
                        first = manager
                        third = channel
                        fourth = lastValue
                        label = 2
                        if (channel.i(this) === suspended) {
                            return suspended
                        }
                    }
                    do {
                        val nextValue = manager.n(channel, block)
                        // Example: if block yields 5, then 5, then 7 across three wakeups, the
                        // collector receives only 5 and then 7.
                        if (nextValue != lastValue) {
                            fifth = collector
                            first = manager
                            third = channel
                            fourth = nextValue
                            label = 3
                            if (collector.n(nextValue, this) === suspended) {
                                return suspended
                            }
                            lastValue = nextValue
                        }
                        fifth = collector
                        first = manager
                        third = channel
                        fourth = lastValue
                        label = 2
                    } while (channel.i(this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    // On any failure, cancellation included, the channel is passed to o on
                    // manager.f, e is called on it and manager.f is cleared before the rethrow; if
                    // manager.f is already null, Preconditions.throwIllegalState is called
                    // instead.
                    val observer = manager.f as g20?
                    if (observer != null) {
                        observer.o(channel)
                    }
                    val current = manager.f as g20?
                    if (current == null) {
                        Preconditions.throwIllegalState("Called dispose on a manager that has been disposed of")
                    }
                    current!!.e()
                    manager.f = null
                    throw e
                }
            }

            // Kind 7: runs awaitEachGesture on the pointer scope with a vg0 handler built from the
            // receiver scope and the captured values, and finishes when that call does.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwOnFailure(result)
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    val scope = first as n70
                    val target = second as m22
                    val handler = vg0(scope, third as cy2, fourth as y2, fifth as h42, null)
                    label = 1
                    if (PointerScopes.awaitEachGesture(target, handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                // Kind 8 and any other kind: applies the position in holder as an offset, then
                // keeps awaiting events from scrollState.f. It records each position in the
                // tracker buffers and applies the offset again, until the r23 value's c flag is
                // set.
                val converter = fourth as vg2
                val holder = fifth as v82
                val scrollState = third as t23
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var event: Any?
                var current: v82
                val scope: tg2
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    current = first as v82
                    scope = second as tg2
                    ResultUnwrapper.throwOnFailure(result)
                    event = result
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    scope = second as tg2
                    // The same offset chain runs on the first pass and after every event, so the
                    // target follows holder's latest position.
                    val offset = converter.i(converter.e((holder.value as r23).a))
                    val target = scrollState.a
                    target.g(target.e(scope.a(target.h(target.d(offset)), 1)))
                    // If c is already true before any event arrives, the body ends without
                    // waiting.
                    if ((holder.value as r23).c) {
                        return Unit
                    }
                    val source = scrollState.f
                    second = scope
                    first = holder
                    label = 1
                    // Setting label 1 and saving the scope and holder lets the resume restore
                    // them, with result taken as the event.
                    event = ScopeCalls.await(i(source, null, 29), this)
                    if (event === suspended) {
                        return suspended
                    }
                    current = holder
                }
                while (true) {
                    // current is always holder, so each event replaces holder's value before its
                    // samples are recorded.
                    current.value = event
                    val delta = holder.value as r23
                    val tracker = scrollState.e
                    val time = delta.b
                    val position = delta.a
                    (tracker.c_2 as s93).add(Float.fromBits((position shr 32).toInt()), time)
                    (tracker.d as s93).add(Float.fromBits((position and 0xffffffffL).toInt()), time)
                    val pending = t23.e(scrollState.f)
                    // An extra item from t23.e is recorded the same way and merged into holder's
                    // value through r23.a.
                    if (pending != null) {
                        val pendingTracker = scrollState.e
                        val pendingTime = pending.b
                        val pendingPosition = pending.a
                        (pendingTracker.c_2 as s93).add(Float.fromBits((pendingPosition shr 32).toInt()), pendingTime)
                        (pendingTracker.d as s93).add(
                            Float.fromBits((pendingPosition and 0xffffffffL).toInt()),
                            pendingTime
                        )
                        holder.value = (holder.value as r23).a(pending)
                    }
                    val nextOffset = converter.i(converter.e((holder.value as r23).a))
                    val nextTarget = scrollState.a
                    nextTarget.g(nextTarget.e(scope.a(nextTarget.h(nextTarget.d(nextOffset)), 1)))
                    if ((holder.value as r23).c) {
                        return Unit
                    }
                    val nextSource = scrollState.f
                    second = scope
                    first = holder
                    label = 1
                    event = ScopeCalls.await(i(nextSource, null, 29), this)
                    if (event === suspended) {
                        // When the await suspends, the loop breaks to return COROUTINE_SUSPENDED,
                        // and the resume re-enters at label 1.
                        break
                    }
                    current = holder
                }
                return suspended
            }
        }
    }

    // Builds kind 6 with only the value block; create supplies the collector later.
    constructor(block: wt0?, e: e60?) : super(2, e) {
        kind = 6
        second = block
    }

    // Used for kinds 1 and 7, which leave first null until create stores the receiver there.
    constructor(second: Any?, third: tu0?, fourth: Any?, fifth: Any?, e: e60?, kind: Int) : super(2, e) {
        this.kind = kind
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    // Used for kinds 5 and 8, which leave first and second empty until create fills second with
    // the receiver.
    constructor(third: Any?, fourth: Any?, fifth: Any?, e: e60?, kind: Int) : super(2, e) {
        this.kind = kind
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    // Fills all five slots; create uses it for kinds 0 and 3, which take no receiver.
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        e: e60?,
        kind: Int
    ) : super(2, e) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    // Builds kind 4 from the source list, kept in fourth, and the result list, kept in fifth.
    constructor(list: List<*>?, list1: ArrayList<*>?, e: e60?) : super(2, e) {
        kind = 4
        fourth = list
        fifth = list1
    }
}
