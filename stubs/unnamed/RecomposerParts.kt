// Stands in for the Compose runtime Recomposer parts CoroutineTask's kind 5 (recompositionRunner) uses (R8 e82, b82, o02 with its links map, dg1, p22, ap2, p2 as ApplyObserver, ix0, k, d82, wb2).
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

/** The Recomposer: its lock (c), runner job (d), close cause (e), state (u) and info key (x). */
class e82 {
    @JvmField
    val c = Any()

    @JvmField
    var d: Job? = null

    @JvmField
    var e: Throwable? = null

    @JvmField
    val u: MutableState = Snapshots.mutableStateOf(b82.Inactive)

    @JvmField
    val x = Any()

    @JvmField
    val compositions = ArrayList<Any?>()

    /** The work to resume once the state is derived (none here). */
    fun v(): Any? = null

    /** The compositions it knows. */
    fun A(): List<Any?> = ArrayList(compositions)

    companion object {
        /** The running recomposers' info keys, an ordered set swapped atomically. */
        @JvmField
        val y = RunningRecomposers()
    }
}

/** The running set's holder: getValue, and i compares and sets. */
class RunningRecomposers {
    private val ref = AtomicReference(o02(p22.C, p22.C, LinkMap(emptyMap())))

    fun getValue(): Any? = ref.get()

    fun i(expected: Any?, update: Any?): Boolean = ref.compareAndSet(expected as o02, update as o02)
}

/** Recomposer.State. */
enum class b82 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** A persistent ordered set: first (f) and last (g) keys, and each key's links (h). */
class o02(@JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: LinkMap) {
    fun isEmpty(): Boolean = h.isEmpty()
}

/** The set's persistent map: c gives a copy with one more entry. */
class LinkMap(private val map: Map<Any?, Any?>) : Map<Any?, Any?> by map {
    fun c(key: Any?, value: Any?): LinkMap = LinkMap(LinkedHashMap(map).also { it[key] = value })
}

/** An entry's links: the key before it (a) and after it (b). */
class dg1(@JvmField val a: Any?, @JvmField val b: Any?)

/** The end-of-chain marker. */
object p22 {
    @JvmField
    val C = Any()
}

/** The snapshot globals: the empty advance (a, b), the lock (c) and the apply observers (h). */
object ap2 {
    @JvmField
    val a: Any? = null

    @JvmField
    val c = Any()

    @JvmField
    var h: List<Any?> = emptyList()

    /** Advances the global snapshot (nothing is pending here). */
    @JvmStatic
    fun b(block: Any?) {
    }
}

/** A recomposer's apply observer (kind 12): told the changed states and the snapshot applied. */
class ApplyObserver(@JvmField val kind: Int, @JvmField val owner: e82) : Function2<Any?, Any?, Any?> {
    override fun invoke(changed: Any?, snapshot: Any?): Any? = Unit
}

/** The handle of a registered apply observer: c removes it. */
class ix0(@JvmField val observer: Any?) {
    fun c() {
        synchronized(ap2.c) {
            ap2.h = ap2.h - observer
        }
    }
}

/** The block a recomposer runs with its frame clock. */
interface d82 {
    fun a(scope: Any?, clock: AndroidUiFrameClock?, completion: Continuation<Any?>): Any?
}

/** The recomposer's runner body (kind 21): the block with the parent frame clock. */
class k(@JvmField val block: d82, @JvmField val clock: AndroidUiFrameClock?, completion: Continuation<*>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = block.a(scope, clock, completion as Continuation<Any?>)
}

/** Removes a recomposer's info key from the running set. */
object wb2 {
    @JvmStatic
    fun E(key: Any?) {
        while (true) {
            val current = e82.y.getValue() as o02
            val entry = current.h[key] as dg1? ?: return
            val links = LinkedHashMap<Any?, Any?>(current.h)
            links.remove(key)
            if (entry.a !== p22.C) {
                links[entry.a] = dg1((links[entry.a] as dg1).a, entry.b)
            }
            if (entry.b !== p22.C) {
                links[entry.b] = dg1(entry.a, (links[entry.b] as dg1).b)
            }
            val first = if (current.f == key) entry.b else current.f
            val last = if (current.g == key) entry.a else current.g
            if (e82.y.i(current, o02(first, last, LinkMap(links)))) {
                return
            }
        }
    }
}
