/*
 * Bundles several unrelated roles in one class, chosen by the constructor. State 0 holds a
 * ModifierContext, state 1 a JsonBuilder that it writes JSON text into, state 2 a SessionDialog
 * whose sign-in activity it completes as a Consumer callback, and state 3 a MotionState for
 * awaitTicks. Each method casts target to the type its own role needs, so calling a method that
 * belongs to another role throws ClassCastException. enabled gates awaitTicks; accept sets it and
 * reset clears it.
 */
package unnamed

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import java.util.function.Consumer as Observer
import kotlin.coroutines.Continuation as CallerContinuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class JsonValueWriter : Observer<Void?> {
    /**
     * Tag of the constructor that was used, from 0 to 3; only toString reads it.
     */
    val state: Int
    var enabled: Boolean
    val target: Any?

    constructor() {
        this.state = 0
        this.enabled = false
        this.target = ModifierContext(4)
    }

    constructor(builder: JsonBuilder) {
        this.state = 1
        this.target = builder
        this.enabled = true
    }

    /**
     * helper is not stored; only dialog is kept as target.
     */
    constructor(helper: SignInHelper, dialog: SessionDialog) {
        this.state = 2
        this.enabled = false
        this.target = dialog
    }

    constructor(motionState: MotionState, enabled: Boolean) {
        this.state = 3
        this.target = motionState
        this.enabled = enabled
    }

    fun reset() {
        enabled = false
    }

    /**
     * Returns a VelocityValue. Its packed value is 0 when enabled is false. Otherwise it is
     * VelocityValue.minus(available, settled), where settled is what motionState.settle returned,
     * or 0 if motionState was inProgress. A suspended settle resumes through the label 1 branch,
     * which reloads available from the frame.
     */
    fun awaitTicks(consumed: Long, available: Long, continuation: CallerContinuation<Any?>?): Any? {
        val frame: AwaitContinuation
        // A set sign bit on label marks a frame that this method is resuming; the bit is cleared
        // before the frame is reused.
        if (continuation is AwaitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = AwaitContinuation(this, continuation)
        }
        var outcome = frame.result
        val label = frame.label
        var current = available
        var velocity: Long
        if (label != 0) {
            if (label != 1) {
                Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            current = frame.available
            Results.throwOnFailure(outcome)
            velocity = (outcome as VelocityValue).packed
            velocity = VelocityValue.minus(current, velocity)
        } else {
            Results.throwOnFailure(outcome)
            val enabled = this.enabled
            velocity = 0L
            if (enabled) {
                val motionState = target as MotionState
                // Only settle when nothing else is running; the rest is left over.
                if (!motionState.inProgress) {
                    // available is kept in the frame because the resumed path needs it for the
                    // subtraction.
                    frame.available = current
                    frame.label = 1
                    outcome = motionState.settle(current, frame)
                    val suspended = COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                    velocity = (outcome as VelocityValue).packed
                }
                velocity = VelocityValue.minus(current, velocity)
            }
        }
        return VelocityValue(velocity)
    }

    /**
     * Numbers are appended as decimal text without quotes; byte, short and int are widened to Long
     * first.
     */
    fun writeByte(b: Byte) {
        (target as JsonBuilder).append(b.toLong().toString())
    }

    /**
     * Marks the writer enabled, then sets the dialog activity's result from two of its own fields
     * and finishes the activity.
     */
    override fun accept(value: Void?) {
        enabled = true
        val dialog = target as SessionDialog
        val activity = dialog.activity as SignInHubActivity
        activity.setResult(activity.H, activity.I)
        activity.finish()
    }

    /**
     * Reserves one slot at the current length before writing, then moves length past the new char.
     */
    fun writeChar(c: Char) {
        val builder = target as JsonBuilder
        builder.ensure(builder.length, 1)
        (builder.chars as CharArray)[builder.length++] = c
    }

    fun writeInt(i: Int) {
        (target as JsonBuilder).append(i.toLong().toString())
    }

    fun writeLong(l: Long) {
        (target as JsonBuilder).append(l.toString())
    }

    fun writeShort(s: Short) {
        (target as JsonBuilder).append(s.toLong().toString())
    }

    /**
     * Fast path: reserve room for s plus both quotes, write the opening quote, copy s right after
     * it, then scan the copy. If no char is flagged in JsonEscaper.ESCAPE_FLAGS, only the closing
     * quote is added, so ab written at length 0 gives 4 chars and length 4.
     */
    fun writeString(s: String) {
        val builder = target as JsonBuilder
        val needed = s.length + 2
        builder.ensure(builder.length, needed)
        val chars = builder.chars as CharArray
        val start = builder.length
        val begin = start + 1
        chars[start] = '"'
        val length = s.length
        s.toCharArray(chars, begin, 0, length)
        val end = length + begin
        // Escape only strings that might contain special chars
        for (i in begin until end) {
            val element = chars[i]
            val flags = JsonEscaper.ESCAPE_FLAGS
            // Codes at or beyond the table size are never escaped. A nonzero flag sends the rest
            // of s down the slow path, which overwrites the buffer from index i onward.
            if (element.code < flags.size && flags[element.code].toInt() != 0) {
                var position = i
                val sourceLength = s.length
                // Starts again at the first flagged char of s and rewrites it and every char after
                // it one at a time, reserving two slots before each.
                for (sourceIndex in i - begin until sourceLength) {
                    builder.ensure(position, 2)
                    val ch = s[sourceIndex]
                    val escapeFlags = JsonEscaper.ESCAPE_FLAGS
                    if (ch.code < escapeFlags.size) {
                        val flag = escapeFlags[ch.code]
                        if (flag.toInt() != 0) {
                            // Flag 1 means the full replacement text comes from
                            // JsonEscaper.ESCAPES; any other nonzero flag is itself the char
                            // written after a backslash.
                            if (flag.toInt() == 1) {
                                val escaped = JsonEscaper.ESCAPES[ch.code]!!
                                builder.ensure(position, escaped.length)
                                val out = builder.chars as CharArray
                                escaped.toCharArray(out, position, 0, escaped.length)
                                position = escaped.length + position
                                builder.length = position
                                continue
                            }
                            val out = builder.chars as CharArray
                            out[position] = '\\'
                            out[position + 1] = flag.toInt().toChar()
                            position += 2
                            builder.length = position
                            continue
                        }
                        val out = builder.chars as CharArray
                        out[position] = ch
                        position++
                    } else {
                        val out = builder.chars as CharArray
                        out[position] = ch
                        position++
                    }
                }
                // The closing quote follows the last char written, and length ends just past it.
                builder.ensure(position, 1)
                (builder.chars as CharArray)[position] = '"'
                builder.length = position + 1
                return
            }
        }
        chars[end] = '"'
        builder.length = end + 1
    }

    /**
     * Both are no-ops: writes go straight into the builder, and nothing is buffered here.
     */
    fun flush() {}

    fun close() {}

    override fun toString(): String {
        // Only the dialog role replaces the default text.
        return when (this.state) {
            2 -> (target as SessionDialog).toString()
            else -> super.toString()
        }
    }
}
