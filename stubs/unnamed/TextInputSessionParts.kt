// Stands in for the Compose UI text-input session parts CoroutineTask's kind 1 starts a session with (R8 uf, ve, fe1, te, le1, ie1, ss2, p51 as InputMethodHelper, u00 as NothingValueException, i).
package unnamed

import android.view.View
import kotlin.coroutines.Continuation

/** The session request: the view it runs on (f) and the session block run with the session (a). */
interface uf {
    val f: View

    fun a(session: Any?, completion: Continuation<Any?>): Any?
}

/** The holder of the session under way (c). */
class ve {
    @JvmField
    var c: Any? = null
}

/** The request's input-method options. */
interface fe1

/** The options as the session keeps them. */
class te(@JvmField val a: fe1?)

/** A text-input session on a view, with its options and input-method manager. */
class le1(@JvmField val view: View?, @JvmField val options: te, @JvmField val inputMethod: InputMethodHelper)

/** The session class's static instance, read when a session starts. */
object ie1 {
    @JvmField
    val a: Any? = null
}

/** Whether a session also starts its input-method watcher (a compose-ui flag). */
object ss2 {
    @JvmField
    var a: Boolean = false
}

/** Compose's InputMethodManagerImpl: the view whose input method it drives. */
class InputMethodHelper(@JvmField val view: View)

/**
 * The merged suspend blocks that kinds 1 and 8 launch or await: kind 5 the session's input-method
 * watcher (nothing to watch here), kind 29 the next element of a channel.
 */
class i : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, completion, kind)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        if (kind == 29) (first as SignalChannel).i(completion as Continuation<*>) else Unit
}

/** Kotlin's KotlinNothingValueException (internal in the stdlib): a Nothing-typed call returned. */
class NothingValueException : RuntimeException()
