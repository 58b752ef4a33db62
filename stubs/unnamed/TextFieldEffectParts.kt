// Stands in for the Compose text-field effect parts CoroutineTask's kinds 2 to 4 and 6 use (R8 dz2, q31, fg1, g3, l90, mo0, pw, rs, px2 as DefaultTextSize, x80, xy0).
package unnamed

import android.graphics.Paint
import kotlin.coroutines.Continuation
import kotlin.math.ceil

/** The field's text input service. */
interface dz2

/** The field's input-method options. */
interface q31

/** What a text field's input-session effect does when it ends. */
object fg1 {
    /** Ends the field's input session (onBlur); the stand-in field keeps none. */
    @JvmStatic
    fun t(state: LegacyTextFieldState) {
    }
}

/** A no-argument block reading a state: kind 15 the state's value. */
class g3(@JvmField val state: MutableState, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = state.getValue()
}

/** A cold flow over a producer block (flow { }): collecting runs the block with the collector. */
class l90(@JvmField val kind: Int, @JvmField val block: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun a(collector: mo0, completion: Continuation<Any?>): Any? = (block as Function2<Any?, Any?, Any?>).invoke(collector, completion)
}

/** A flow collector in its compiled form: n emits a value with the caller's continuation. */
interface mo0 {
    fun n(value: Any?, completion: Continuation<Any?>): Any?
}

/** The collector of a text field's input-session effect (kind 1): the stand-in field starts no session. */
class pw(@JvmField val state: LegacyTextFieldState, @JvmField val service: dz2, @JvmField val selection: TextFieldSelectionManager, @JvmField val options: q31, @JvmField val kind: Int) : mo0 {
    override fun n(value: Any?, completion: Continuation<Any?>): Any? = Unit
}

/** Compose's BringIntoViewRequester: a asks the parents to show a rect. */
interface rs {
    fun a(rect: BoundsRect, completion: Continuation<Any?>): Any?
}

/** Compose's computeSizeForDefaultText: the packed size (width high, height low 32 bits) of one line of text in a style. */
object DefaultTextSize {
    @JvmStatic
    fun compute(style: TextStyle, density: Density, resolver: FontResolver?): Long {
        val paint = Paint()
        paint.textSize = TextUnitMath.value(style.fontSize) * density.getDensity()
        val metrics = paint.fontMetrics
        val width = ceil(paint.measureText("H")).toLong()
        val height = ceil(metrics.descent - metrics.ascent).toLong()
        return width shl 32 or (height and 0xffffffffL)
    }
}

/** The element a degenerate body adds to its list. */
class x80(@JvmField val kind: Int, @JvmField val value: Any?)

/** The throw a degenerate body ends in. */
object xy0 {
    @JvmStatic
    fun c() {
        throw NullPointerException()
    }
}
