/*
 * Holds top-level helpers that share process-wide state: lazily filled feature caches, attribute
 * id tables and the class list used by isSafeValue. Grapheme navigation asks emojiCompatReady for
 * a loaded EmojiCompat and falls back to BreakIterator when there is none or it finds no emoji.
 * parseAtlas reads atlas text line by line, filling ValueHolder2 slots that addAtlasRegion commits
 * into the map and then resets, with parseIntList and parseChecksumPair parsing the values.
 * checkAccountAccess chains a lockout check, two network calls and an encrypted preference write.
 * Other helpers build JSON error text, map JVM class names to Kotlin names and fill text-style
 * defaults.
 */
package unnamed

import android.content.Context
import android.content.pm.ResolveInfo
import android.os.Binder
import android.os.Build
import android.os.Parcelable
import android.os.SystemClock
import android.text.Spanned
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import java.io.Serializable
import java.text.BreakIterator
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonObject

val defaultWidth = 24.0F

val defaultHeight = 24.0F

var watchFeatureCache: Boolean? = null

var chinaFeatureCache: Boolean? = null

var thirdFeatureCache: Boolean? = null

var fourthFeatureCache: Boolean? = null

var cache: Cache? = null

var store: Store? = null

var registry: Registry? = null

/**
 * These four tables list android.R.attr ids for root, group, path and clip-path elements, each in
 * a fixed order.
 */
val ROOT_ATTRS: IntArray = intArrayOf(
    android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width,
    android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
    android.R.attr.viewportWidth, android.R.attr.viewportHeight
)

val GROUP_ATTRS: IntArray = intArrayOf(
    android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
    android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY
)

val PATH_ATTRS: IntArray = intArrayOf(
    android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
    android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
    android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
    android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
    android.R.attr.fillAlpha, android.R.attr.fillType
)

val CLIP_PATH_ATTRS: IntArray = intArrayOf(android.R.attr.name, android.R.attr.pathData)

/**
 * isSafeValue's loop stops at index 7, matching the seven entries here, so its bound must change
 * with this array.
 */
val PARCELABLE_CLASSES: Array<Class<*>> = arrayOf(
    Serializable::class.java,
    Parcelable::class.java,
    String::class.java,
    SparseArray::class.java,
    Binder::class.java,
    Size::class.java,
    SizeF::class.java
)

val pool: Pool = Pool(2)

val EMPTY_STACK: Array<StackTraceElement> = arrayOf<StackTraceElement>()

/**
 * Primitive and boxed names map to the same Kotlin name ("int" and "java.lang.Integer" both give
 * "Int"), and every kotlin.jvm.internal companion maps to "Companion". Any other input gives null,
 * and the keys match qualifiedNameFor.
 */
fun simpleNameFor(s: String): String? = when (s) {
    "kotlin.jvm.internal.DoubleCompanionObject" -> "Companion"
    "java.lang.Integer" -> "Int"
    "java.lang.Cloneable" -> "Cloneable"
    "java.lang.annotation.Annotation" -> "Annotation"
    "java.lang.Comparable" -> "Comparable"
    "java.util.Map" -> "Map"
    "java.util.Set" -> "Set"
    "double" -> "Double"
    "kotlin.jvm.internal.ByteCompanionObject" -> "Companion"
    "java.lang.CharSequence" -> "CharSequence"
    "java.util.Collection" -> "Collection"
    "java.lang.Float" -> "Float"
    "java.lang.Short" -> "Short"
    "kotlin.jvm.internal.CharCompanionObject" -> "Companion"
    "kotlin.jvm.internal.LongCompanionObject" -> "Companion"
    "java.util.Map\$Entry" -> "Entry"
    "int" -> "Int"
    "byte" -> "Byte"
    "char" -> "Char"
    "long" -> "Long"
    "boolean", "java.lang.Boolean" -> "Boolean"
    "java.util.List" -> "List"
    "kotlin.jvm.internal.ShortCompanionObject" -> "Companion"
    "float" -> "Float"
    "short" -> "Short"
    "java.lang.Character" -> "Char"
    "kotlin.jvm.internal.EnumCompanionObject" -> "Companion"
    "java.lang.Byte" -> "Byte"
    "java.lang.Enum" -> "Enum"
    "java.lang.Long" -> "Long"
    "kotlin.jvm.internal.FloatCompanionObject" -> "Companion"
    "java.util.Iterator" -> "Iterator"
    "java.util.ListIterator" -> "ListIterator"
    "kotlin.jvm.internal.StringCompanionObject" -> "Companion"
    "java.lang.Double" -> "Double"
    "java.lang.Number" -> "Number"
    "java.lang.Object" -> "Any"
    "java.lang.String" -> "String"
    "java.lang.Iterable" -> "Iterable"
    "kotlin.jvm.internal.BooleanCompanionObject" -> "Companion"
    "java.lang.Throwable" -> "Throwable"
    "kotlin.jvm.internal.IntCompanionObject" -> "Companion"
    "kotlin.jvm.functions.Function0" -> "Function0"
    "kotlin.jvm.functions.Function1" -> "Function1"
    "kotlin.jvm.functions.Function2" -> "Function2"
    "kotlin.jvm.functions.Function3" -> "Function3"
    "kotlin.jvm.functions.Function4" -> "Function4"
    "kotlin.jvm.functions.Function5" -> "Function5"
    "kotlin.jvm.functions.Function6" -> "Function6"
    "kotlin.jvm.functions.Function7" -> "Function7"
    "kotlin.jvm.functions.Function8" -> "Function8"
    "kotlin.jvm.functions.Function9" -> "Function9"
    "kotlin.jvm.functions.Function10" -> "Function10"
    "kotlin.jvm.functions.Function11" -> "Function11"
    "kotlin.jvm.functions.Function12" -> "Function12"
    "kotlin.jvm.functions.Function13" -> "Function13"
    "kotlin.jvm.functions.Function14" -> "Function14"
    "kotlin.jvm.functions.Function15" -> "Function15"
    "kotlin.jvm.functions.Function16" -> "Function16"
    "kotlin.jvm.functions.Function17" -> "Function17"
    "kotlin.jvm.functions.Function18" -> "Function18"
    "kotlin.jvm.functions.Function19" -> "Function19"
    "kotlin.jvm.functions.Function20" -> "Function20"
    "kotlin.jvm.functions.Function21" -> "Function21"
    "kotlin.jvm.functions.Function22" -> "Function22"
    else -> null
}

/**
 * With upperLimit 1000, lowerLimit 500 and now 1200, 200 ms have passed since upperLimit, so 300
 * remains. Before upperLimit the result is 0, and it never goes below 0.
 */
fun remainingLockout(state: LockoutState): Long {
    val now = SystemClock.elapsedRealtime()
    if (now < state.upperLimit) return 0L
    return maxOf(0L, state.lowerLimit - (now - state.upperLimit))
}

fun shareTargets(request: ShareRequest, context: Context, flag: Boolean, s: String, l: Long) {
    // An unset duration or an empty string adds nothing to the request, not even separators.
    if (DurationUtils.isUnset(l) || s.length == 0) {
        return
    }
    val packageManager = context.packageManager
    val list = DelegateBase.instance.load(context) as List<*>
    if (list.isEmpty()) {
        return
    }
    // Both names refer to request.entries, so the separators and the items all go into the same
    // list.
    val entries = request.entries
    val targetEntries = request.entries
    val separator = ControlMessage.separator
    entries.add(separator)
    val size = list.size
    var i = 0
    while (i < size) {
        val info = list[i] as ResolveInfo
        val index = IndexHolder(i)
        val label = info.loadLabel(packageManager).toString()
        val action = ResolveClickAction(context, info, flag, s, l)
        // Each ResultItem keeps the resolver's position as its index, so two resolvers yield
        // separator, item 0, item 1, separator.
        targetEntries.add(ResultItem(index, label, 0, action))
        ++i
    }
    targetEntries.add(separator)
}

fun isSafeValue(value: Any?): Boolean {
    if (value is TaggedValue) {
        // Only these three policies are unwrapped. Any other TaggedValue is rejected whatever it
        // holds.
        if (value.kind() == MutationPolicy.NEVER_EQUAL || value.kind() == MutationPolicy.STRUCTURAL || value.kind() == MutationPolicy.REFERENTIAL) {
            // A wrapper with a null value counts as safe. Otherwise the inner value is checked the
            // same way, so nested wrappers recurse.
            val inner = value.value ?: return true
            return isSafeValue(inner)
        }
        return false
    }
    // Tag values are rejected even when they are Serializable, before the class list could accept
    // them.
    if (value is Tag && value is Serializable) {
        return false
    }
    var i = 0
    // A null value matches none of the classes and gives false.
    while (i < 7) {
        if (PARCELABLE_CLASSES[i].isInstance(value)) {
            return true
        }
        ++i
    }
    return false
}

fun qualifiedNameFor(s: String): String? = when (s) {
    "kotlin.jvm.internal.DoubleCompanionObject" -> "kotlin.Double.Companion"
    "java.lang.Integer" -> "kotlin.Int"
    "java.lang.Cloneable" -> "kotlin.Cloneable"
    "java.lang.annotation.Annotation" -> "kotlin.Annotation"
    "java.lang.Comparable" -> "kotlin.Comparable"
    "java.util.Map" -> "kotlin.collections.Map"
    "java.util.Set" -> "kotlin.collections.Set"
    "double" -> "kotlin.Double"
    "kotlin.jvm.internal.ByteCompanionObject" -> "kotlin.Byte.Companion"
    "java.lang.CharSequence" -> "kotlin.CharSequence"
    "java.util.Collection" -> "kotlin.collections.Collection"
    "java.lang.Float" -> "kotlin.Float"
    "java.lang.Short" -> "kotlin.Short"
    "kotlin.jvm.internal.CharCompanionObject" -> "kotlin.Char.Companion"
    "kotlin.jvm.internal.LongCompanionObject" -> "kotlin.Long.Companion"
    "java.util.Map\$Entry" -> "kotlin.collections.Map.Entry"
    "int" -> "kotlin.Int"
    "byte" -> "kotlin.Byte"
    "char" -> "kotlin.Char"
    "long" -> "kotlin.Long"
    "boolean", "java.lang.Boolean" -> "kotlin.Boolean"
    "java.util.List" -> "kotlin.collections.List"
    "kotlin.jvm.internal.ShortCompanionObject" -> "kotlin.Short.Companion"
    "float" -> "kotlin.Float"
    "short" -> "kotlin.Short"
    "java.lang.Character" -> "kotlin.Char"
    "kotlin.jvm.internal.EnumCompanionObject" -> "kotlin.Enum.Companion"
    "java.lang.Byte" -> "kotlin.Byte"
    "java.lang.Enum" -> "kotlin.Enum"
    "java.lang.Long" -> "kotlin.Long"
    "kotlin.jvm.internal.FloatCompanionObject" -> "kotlin.Float.Companion"
    "java.util.Iterator" -> "kotlin.collections.Iterator"
    "java.util.ListIterator" -> "kotlin.collections.ListIterator"
    "kotlin.jvm.internal.StringCompanionObject" -> "kotlin.String.Companion"
    "java.lang.Double" -> "kotlin.Double"
    "java.lang.Number" -> "kotlin.Number"
    "java.lang.Object" -> "kotlin.Any"
    "java.lang.String" -> "kotlin.String"
    "java.lang.Iterable" -> "kotlin.collections.Iterable"
    "kotlin.jvm.internal.BooleanCompanionObject" -> "kotlin.Boolean.Companion"
    "java.lang.Throwable" -> "kotlin.Throwable"
    "kotlin.jvm.internal.IntCompanionObject" -> "kotlin.Int.Companion"
    "kotlin.jvm.functions.Function0" -> "kotlin.Function0"
    "kotlin.jvm.functions.Function1" -> "kotlin.Function1"
    "kotlin.jvm.functions.Function2" -> "kotlin.Function2"
    "kotlin.jvm.functions.Function3" -> "kotlin.Function3"
    "kotlin.jvm.functions.Function4" -> "kotlin.Function4"
    "kotlin.jvm.functions.Function5" -> "kotlin.Function5"
    "kotlin.jvm.functions.Function6" -> "kotlin.Function6"
    "kotlin.jvm.functions.Function7" -> "kotlin.Function7"
    "kotlin.jvm.functions.Function8" -> "kotlin.Function8"
    "kotlin.jvm.functions.Function9" -> "kotlin.Function9"
    "kotlin.jvm.functions.Function10" -> "kotlin.Function10"
    "kotlin.jvm.functions.Function11" -> "kotlin.Function11"
    "kotlin.jvm.functions.Function12" -> "kotlin.Function12"
    "kotlin.jvm.functions.Function13" -> "kotlin.Function13"
    "kotlin.jvm.functions.Function14" -> "kotlin.Function14"
    "kotlin.jvm.functions.Function15" -> "kotlin.Function15"
    "kotlin.jvm.functions.Function16" -> "kotlin.Function16"
    "kotlin.jvm.functions.Function17" -> "kotlin.Function17"
    "kotlin.jvm.functions.Function18" -> "kotlin.Function18"
    "kotlin.jvm.functions.Function19" -> "kotlin.Function19"
    "kotlin.jvm.functions.Function20" -> "kotlin.Function20"
    "kotlin.jvm.functions.Function21" -> "kotlin.Function21"
    "kotlin.jvm.functions.Function22" -> "kotlin.Function22"
    else -> null
}

// Both sizes pack two floats: the first in the high 32 bits, the second in the low 32 bits.
fun scaleRatio(size: Long, target: Long): Float = minOf(
    java.lang.Float.intBitsToFloat((target shr 32).toInt()) / java.lang.Float.intBitsToFloat((size shr 32).toInt()),
    java.lang.Float.intBitsToFloat((target and 0xFFFFFFFFL).toInt()) / java.lang.Float.intBitsToFloat((size and 0xFFFFFFFFL).toInt())
)

/**
 * Each element is emitted in channel order, and a collector that is Closed fails at once with its
 * stored error, before the channel is touched.
 */
suspend fun <E> forwardChannel(collector: FlowCollector<E>, channel: Channel<E>, consume: Boolean) {
    if (collector is Closed) throw collector.error
    var throwable: Throwable? = null
    try {
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            collector.emit(element)
        }
    } catch (e: Throwable) {
        // The failure is recorded so the finally block can pass it to cancel, and is then rethrown
        // unchanged to the caller.
        throwable = e
        throw e
    } finally {
        // With consume set, the channel is cancelled on every exit. A normal end cancels with
        // null, and a failure cancels with that failure.
        if (consume) {
            val cause = throwable
            if (cause != null) {
                // A CancellationException is passed through as is. Any other failure is wrapped as
                // the cause of a new CancellationException.
                val cancellation = cause as? CancellationException
                    ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(cause) }
                channel.cancel(cancellation)
            } else {
                channel.cancel(null)
            }
        }
    }
}

fun nextGraphemeBoundary(s: String, i: Int): Int {
    val ready = emojiCompatReady()
    var boundary: Int? = null
    if (ready != null) {
        if (ready.loadState != 1) {
            Preconditions.throwIllegalState("Not initialized yet")
            return 0
        }
        ArgumentChecks.checkNotNull(s, "charSequence cannot be null")
        val processor = ready.helper.processor
        // For an index outside the string the emoji path gives -1. Otherwise a GlyphSpan at i
        // supplies its end, or the processor searches 16 chars on each side, so i = 40 in a
        // 50-char string searches 24 to 50.
        val spanEnd = if (i >= 0 && i < s.length) {
            val spanned = (s as CharSequence) as? Spanned
            val spans = spanned?.getSpans(i, i + 1, GlyphSpan::class.java)
            if (spanned != null && spans != null && spans.isNotEmpty()) {
                spanned.getSpanEnd(spans[0])
            } else {
                (processor.process(s, maxOf(0, i - 16), minOf(s.length, i + 16), Int.MAX_VALUE, true, SearchResult(i)) as SearchResult).end
            }
        } else -1
        // -1 means no emoji boundary was found, and the BreakIterator below decides instead.
        if (spanEnd != -1) {
            boundary = spanEnd
        }
    }
    if (boundary != null) {
        return boundary
    }
    // following returns the first character boundary after i, or BreakIterator.DONE when i is
    // already at the last one.
    val breakIterator = BreakIterator.getCharacterInstance()
    breakIterator.setText(s)
    return breakIterator.following(i)
}

fun previousGraphemeBoundary(s: String, i: Int): Int {
    val ready = emojiCompatReady()
    // The emoji search starts one char before i (clamped to 0). A -1 result counts as not found
    // and falls through to BreakIterator.preceding.
    var boundary = ready?.findEmojiStart(s, maxOf(0, i - 1))?.takeIf { it != -1 }
    if (boundary != null) {
        return boundary
    }
    val breakIterator = BreakIterator.getCharacterInstance()
    breakIterator.setText(s)
    return breakIterator.preceding(i)
}

/**
 * Offset 5, message "Expected ','", path "$.a" and input "{}" give "Unexpected JSON token at
 * offset 5: Expected ',' at path: $.a" then a line "JSON input: {}". A negative offset drops the
 * prefix, and blank path or hint is skipped.
 */
fun unexpectedTokenMessage(i: Int, message: String, path: String?, hint: String?, input: String?): String {
    val sb = StringBuilder()
    if (i >= 0) {
        sb.append("Unexpected JSON token at offset $i: ")
    }
    sb.append(message)
    if (path != null && !StringPrefixUtils.isBlank(path)) {
        sb.append(" at path: ")
        sb.append(path)
    }
    if (hint != null && !StringPrefixUtils.isBlank(hint)) {
        sb.append("\n$hint")
    }
    if (input != null) {
        sb.append("\nJSON input: ").append(input)
    }
    return sb.toString()
}

/**
 * Null means EmojiCompat is not configured or not yet loaded (loadState other than 1), and callers
 * then use BreakIterator alone.
 */
fun emojiCompatReady(): EmojiCompat? {
    if (EmojiCompat.isConfigured()) {
        val instance = EmojiCompat.get()
        if (instance.loadState == 1) {
            return instance
        }
    }
    return null
}

// Reads the "debug.layout" system property through reflection on android.os.SystemProperties.
fun isLayoutDebugEnabled(): Boolean {
    return try {
        // The class and method are looked up once and kept in ComposeHostView. getBoolean is static,
        // hence the null receiver. Any reflection failure yields false, and a failed lookup is
        // retried on the next call.
        if (ComposeHostView.systemPropertiesClass == null) {
            ComposeHostView.systemPropertiesClass = Class.forName("android.os.SystemProperties")
        }
        var method = ComposeHostView.getBooleanMethod
        if (method == null) {
            val systemPropertiesClass = ComposeHostView.systemPropertiesClass
            val declaredMethod = systemPropertiesClass?.getDeclaredMethod("getBoolean", String::class.java, java.lang.Boolean.TYPE)
            method = declaredMethod
            ComposeHostView.getBooleanMethod = declaredMethod
        }
        // The as? cast also maps a null or non-Boolean result to false.
        val result = method?.invoke(null, "debug.layout", false) as? Boolean
        result == true
    } catch (exception: Exception) {
        false
    }
}

/**
 * The walk starts at the owner's node and climbs while the parent has an anchor. The first node
 * whose parent is missing or has no anchor is converted through nodes.outer.
 */
fun outermostLayoutNode(node: AnchoredNode): AnchoredNode {
    var current = node.owner.node
    while (true) {
        val parent = current.parent()
        if (parent?.anchor != null) {
            val parentAnchor = current.parent()?.anchor
            current = current.parent()!!.anchor!!
        } else {
            return current.nodes.outer.toLayoutNode()
        }
    }
}

/**
 * The error offset is one before the reader's current position. The entity text is placed into the
 * message, for example "object" or "array".
 */
fun failTrailingComma(reader: JsonLexer, entity: String) {
    reader.fail(reader.pos - 1,
        "Trailing comma before the end of JSON $entity",
        "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.")
    throw NullPointerException()
}

// True for every byte that is not a UTF-8 continuation byte (0x80..0xBF).
fun isContinuationByte(b: Byte): Boolean = b > -65

/**
 * The result is true only when the device reports the "cn.google" feature and runs API level 30 or
 * higher. Each cache is filled on its first call and kept for the life of the process.
 */
fun isWatchOrChina(context: Context): Boolean {
    val packageManager = context.packageManager
    if (watchFeatureCache == null) {
        watchFeatureCache = packageManager.hasSystemFeature("android.hardware.type.watch")
    }
    val cnGoogle = chinaFeatureCache
        ?: context.packageManager.hasSystemFeature("cn.google").also { chinaFeatureCache = it }
    if (cnGoogle != true) {
        return false
    }
    return Build.VERSION.SDK_INT >= 30
}

fun bindConverter(block: SuspendBlock): ConverterHolder {
    val holder = ConverterHolder()
    // The same holder is passed as both of bind's arguments, and bind's result is stored back into
    // that holder before it is returned.
    holder.value = ConverterHolder.bind(holder, holder, block)
    return holder
}

fun submitTask(p: ExecutorTask, s: String, executor: Executor, clock: TimeSource?): ExecutorTask {
    val done = Unit
    val holder = IntHolder(0)
    // The builder is fully set up before DispatchTask is built: parser, a sink that wraps the
    // builder itself, and FloatUtil's class as the starting tag.
    val builder = RequestBuilder()
    builder.parser = ResponseParser()
    val sink = Sink(builder)
    builder.sink = sink
    builder.tag = FloatUtil::class.java
    try {
        // tag becomes Unit only after the executor accepts the task. A rejection is reported to
        // the sink and the tag keeps its earlier value. ExecutorTask(11) is returned in both cases.
        executor.execute(DispatchTask(p, s, clock, holder, builder))
        builder.tag = done
    } catch (e: Exception) {
        sink.errorSink.report(e)
    }
    return ExecutorTask(11)
}

/**
 * Text under 200 chars comes back unchanged. Longer text is cut to a window and marked with
 * "....." on each side that was cut.
 */
fun abbreviate(sequence: CharSequence, i: Int): CharSequence {
    val minSubstringIndex = 60
    val padding = "....."
    return if (sequence.length < 200) {
        sequence
    } else {
        // A 300-char text with i = 100 gives "....." + chars 70..130 + ".....". With i = 10 the
        // start is below 0, so it has no leading dots and shows chars 0..40 followed by ".....".
        if (i != -1) {
            val startIndex = i - 30
            val endIndex = i + 30
            val prefix = if (startIndex <= 0) "" else padding
            val postfix = if (endIndex >= sequence.length) "" else padding
            StringBuilder(prefix).append(sequence.subSequence(if (startIndex < 0) 0 else startIndex, if (endIndex > sequence.length) sequence.length else endIndex).toString()).append(postfix).toString()
        } else {
            // Without an index the last 60 chars are kept behind the padding.
            val startIndex = sequence.length - minSubstringIndex
            if (startIndex > 0) "$padding${sequence.subSequence(startIndex, sequence.length)}" else sequence
        }
    }
}

/**
 * NaN with key "x" reads "Unexpected special floating-point value NaN", then the joined " with key
 * x. ", then the default note. With no key, ". " follows the number directly.
 */
fun unsupportedFloatMessage(number: Number, key: String?): String {
    return FloatUtil.appendAll(StringBuilder("Unexpected special floating-point value ").append(number), if (key != null) FloatUtil.join(" with key ", key, ". ") else ". ", "By default, non-finite floating point values are prohibited because they do not conform JSON specification.")
}

fun parseIntList(s: String): ArrayList<Int> {
    val parts = s.split(',')
    val list = ArrayList<Int>(IterableOps.sizeOrDefault(parts, 10))
    for (item in parts) {
        // " 3, 4 " gives [3, 4]. An empty piece such as the middle of "1,,2", or a non-number,
        // makes toInt throw NumberFormatException.
        list.add(item.trim().toString().toInt())
    }
    return list
}

fun parseChecksumPair(s: String): ChecksumPair? {
    val ints = parseIntList(s)
    // "2048, 1024" gives ChecksumPair(2048, 1024). One number or three numbers reach the
    // illegal-argument path.
    if (ints.size == 2) {
        return ChecksumPair(ints[0], ints[1])
    }
    Preconditions.throwIllegalArgumentText("Expected atlas pair")
    return null
}

/**
 * A non-indented line ending in ".png" starts a page, and a non-indented line without a colon
 * starts a region. Indented xy:, size:, split: and pad: lines fill the current region. For
 * "atlas.png", "hero", "  xy: 0, 0", "  size: 32, 48", the result maps "hero" to page atlas.png at
 * 0,0 with size 32x48 and empty split and pad.
 */
fun parseAtlas(s: String): LinkedHashMap<String, AtlasRegionSpec>? {
    val linkedHashMap = LinkedHashMap<String, AtlasRegionSpec>()
    val page = ValueHolder2<String?>()
    val region = ValueHolder2<String?>()
    val xy = ValueHolder2<ChecksumPair?>()
    val size = ValueHolder2<ChecksumPair?>()
    val split = ValueHolder2<List<Int>?>()
    val empty = emptyList<Int>()
    split.value = empty
    val pad = ValueHolder2<List<Int>?>()
    pad.value = empty
    val lines = s.lineSequence().iterator()
    while (lines.hasNext()) {
        val line = lines.next()
        val trimmed = line.trim().toString()
        // Blank or all-whitespace lines are skipped and never end a region.
        if (trimmed.length == 0) {
            continue
        }
        if (line.length == 0) {
            CollectionMatchReporter.throwNoSuchElement("Char sequence is empty.")
            return null
        }
        // Starting a page or a region first commits the pending region, so each region's
        // properties belong to the page line seen before it.
        if (!line[0].isWhitespace() && trimmed.endsWith(".png")) {
            addAtlasRegion(region, page, xy, size, linkedHashMap, split, pad)
            page.value = trimmed
        } else if (line.length == 0) {
            CollectionMatchReporter.throwNoSuchElement("Char sequence is empty.")
            return null
        } else if (!line[0].isWhitespace() && !trimmed.contains(':')) {
            addAtlasRegion(region, page, xy, size, linkedHashMap, split, pad)
            region.value = trimmed
        } else if (region.value != null && StringUtils.startsWith(trimmed, "xy:", false)) {
            xy.value = parseChecksumPair(trimmed.substringAfter(':'))
        } else if (region.value != null && StringUtils.startsWith(trimmed, "size:", false)) {
            size.value = parseChecksumPair(trimmed.substringAfter(':'))
        } else if (region.value != null && StringUtils.startsWith(trimmed, "split:", false)) {
            split.value = parseIntList(trimmed.substringAfter(':'))
        } else if (region.value != null && StringUtils.startsWith(trimmed, "pad:", false)) {
            pad.value = parseIntList(trimmed.substringAfter(':'))
        }
    }
    // This final commit saves the last region, which no later header line would flush.
    addAtlasRegion(region, page, xy, size, linkedHashMap, split, pad)
    return linkedHashMap
}

/**
 * A region is stored only when name, page, xy and size are all set, and one missing field drops it
 * without error. A repeated name replaces the earlier value but keeps its first place in the
 * LinkedHashMap.
 */
fun addAtlasRegion(
    region: ValueHolder2<String?>,
    page: ValueHolder2<String?>,
    xy: ValueHolder2<ChecksumPair?>,
    size: ValueHolder2<ChecksumPair?>,
    map: LinkedHashMap<String, AtlasRegionSpec>,
    split: ValueHolder2<List<Int>?>,
    pad: ValueHolder2<List<Int>?>
) {
    val regionName = region.value
    val pageName = page.value
    val position = xy.value
    val dimensions = size.value
    if (regionName != null && pageName != null && position != null && dimensions != null) {
        map[regionName] = AtlasRegionSpec(pageName, (position.first as Number).toInt(), (position.second as Number).toInt(), (dimensions.first as Number).toInt(), (dimensions.second as Number).toInt(), split.value, pad.value)
    }
    // Everything but the page is reset, so later regions inherit the page, and split and pad go
    // back to empty lists, not null.
    region.value = null
    xy.value = null
    size.value = null
    val empty = emptyList<Int>()
    split.value = empty
    pad.value = empty
}

suspend fun checkAccountAccess(context: Context, holder: AccountStore, api: AccountSession, handle: String): Boolean? {
    // The cast throws ClassCastException for any other AccountStore type.
    val accountStore = holder as SecureAccountStore
    val session = accountStore.getCurrentSession() ?: return false
    if (session.accountId != handle) return false
    val empty = emptySet<String>()
    // Both string sets come from the same device-protected preference file. Being listed in the
    // tombstones or in the locks marks the handle as blocked.
    val sharedPreferences = context.createDeviceProtectedStorageContext().getSharedPreferences("gameplay_redaction_gate", 0)
    val tombstones = sharedPreferences.getStringSet("account_scope_tombstones", empty)
    val scopeBlocked = if (!(tombstones ?: empty).contains(handle)) {
        val locks = context.createDeviceProtectedStorageContext().getSharedPreferences("gameplay_redaction_gate", 0).getStringSet("account_scope_locks", empty)
        (locks ?: empty).contains(handle)
    } else {
        true
    }
    // An active lockout on an unblocked handle returns true at once, with no network call.
    if (remainingLockout(session.credentials) > 0L && !scopeBlocked) {
        return true
    }
    // The scope is marked before the network calls and cleared only after a committed write. The
    // false and null exits below leave it marked.
    ScopeGate.markScope(context, handle, true)
    val challengeOutcome = api.fetchBootstrap()
    // Failure or cancellation gives false, and any other non-success outcome reaches
    // noWhenBranchMatched and null.
    if (challengeOutcome !is OutcomeSuccess) {
        if (challengeOutcome !is OutcomeFailure && challengeOutcome !is OutcomeCancelled) {
            ProvenanceErrors.noWhenBranchMatched()
            return null
        }
        return false
    }
    // The bootstrap JSON becomes a ShellConfig whose binding, the installation id and the store's
    // signMessage form the signing request.
    val challenge = ConfigDispatcher(22).invoke(challengeOutcome.value as JsonObject) as ShellConfig
    val signingRequest = OutcomeResult(accountStore.getInstallationId(), challenge.binding, accountStore::signMessage)
    val keyId = session.credentials.secondaryValue
    val signatureOutcome = api.refreshSession(keyId, signingRequest)
    if (signatureOutcome !is OutcomeSuccess) {
        if (signatureOutcome is OutcomeFailure || signatureOutcome is OutcomeCancelled) {
            return false
        }
        ProvenanceErrors.noWhenBranchMatched()
        return null
    }
    val account = signatureOutcome.value as AccountResult
    // A refreshed session for another id evicts this handle's cache entry and denies access.
    if (account.sessionUuid != handle) {
        AccountCacheInitializer.evict(context, handle)
        return false
    }
    val clock = accountStore.installationDao
    val prefs = accountStore.prefs
    if (handle == account.sessionUuid) {
        // The record is rewritten only when this handle is the current one and already has a
        // stored "session.<handle>" entry.
        if (prefs.getString("session.current.handle", null) == handle && prefs.contains("session.$handle")) {
            // Nine fields are joined with NUL in a fixed order, and the installationDao value is
            // read twice, once for each of its two slots. The order fixes the stored layout.
            val encrypted = accountStore.encryptPreference(ListUtils2.joinToString(CollectionUtils.listOf(
                account.name,
                account.issuedAt.toString(),
                account.subject,
                account.expiresAt.toString(),
                account.route.name,
                account.idleTimeoutMillis.toString(),
                (clock.invoke() as Number).toLong().toString(),
                account.absoluteTimeoutMillis.toString(),
                (clock.invoke() as Number).toLong().toString()
            ), "\u0000", null, null, null, 62))
            // commit writes synchronously and reports success. Only a successful write clears the
            // scope mark and returns true.
            if (prefs.edit().putString("session.$handle", encrypted).commit()) {
                ScopeGate.markScope(context, handle, false)
                return true
            }
            Preconditions.throwIllegalState("Check failed.")
            return null
        }
        Preconditions.throwIllegalArgumentText("Failed requirement.")
        return null
    }
    Preconditions.throwIllegalArgumentText("Failed requirement.")
    return null
}

// Replaces unspecified values with their defaults; the layout direction resolves the paragraph direction.
fun mergeResolvedStyle(style: ResolvedTextStyle, layoutDirection: Direction): ResolvedTextStyle? {
    val defaults = ResolvedTextStyle.DEFAULT
    // fontSize and letterSpacing count as unspecified when bits 32 to 39 are all zero. A null
    // fontStyle becomes 65535, a NaN shift becomes 0, and a background of 16 takes DefaultColor.
    val textStyle = style.textStyle.let { span ->
        SpanStyle(
            if (span.color == ColorDefaults.unspecified) TextStyleUtils.DefaultForegroundStyle.color else span.color,
            if ((span.fontSize and 0xFF00000000L) == 0L) TextStyleUtils.DefaultFontSize else span.fontSize,
            span.fontFamily ?: FontFamilyDefaults.normal,
            FontWeightValue(span.fontWeight?.weight ?: 0),
            FontStyleHolder(span.fontStyle?.value ?: 65535),
            span.textDecoration ?: TextDecorationDefaults.none,
            span.featureSettings ?: "",
            if ((span.letterSpacing and 0xFF00000000L) == 0L) TextStyleUtils.ZeroFontSize else span.letterSpacing,
            FloatValue((span.shift?.value ?: 0.0F).let { if (it.isNaN()) 0.0F else it }),
            span.shadow ?: ShadowDefaults.none,
            span.styleDefaults ?: TextStyleDefaults.instance.current(),
            if (span.background == 16L) TextStyleUtils.DefaultColor else span.background,
            span.textIndent ?: TextIndentDefaults.none,
            span.decoration ?: DecorationDefaults.none,
            span.platformStyle,
            span.locale ?: LocaleDefaults.fallback
        )
    }
    // Alignment 0 becomes 5, hyphens 0 becomes 1, and a lineHeightMode of 0 takes the standard
    // value.
    val paragraphStyle = style.paragraph.let { paragraph ->
        ParagraphStyle(
            if (paragraph.alignment == 0) 5 else paragraph.alignment,
            if (paragraph.direction == 3) {
                // Direction 3 becomes 4 for layout ordinal 0 and 5 for ordinal 1. Direction 0
                // becomes 1 or 2 the same way. Any other ordinal ends the whole function with
                // null.
                when (layoutDirection.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> {
                        ProvenanceErrors.noWhenBranchMatched()
                        return null
                    }
                }
            } else if (paragraph.direction == 0) {
                when (layoutDirection.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> {
                        ProvenanceErrors.noWhenBranchMatched()
                        return null
                    }
                }
            } else paragraph.direction,
            if ((paragraph.lineHeight and 0xFF00000000L) == 0L) ParagraphDefaults.defaultLineHeight else paragraph.lineHeight,
            paragraph.indent ?: ParagraphIndentDefaults.none,
            paragraph.platformStyle,
            paragraph.lineHeightStyle,
            if (paragraph.lineHeightMode == 0) LineHeightDefaults.standard else paragraph.lineHeightMode,
            if (paragraph.hyphens == 0) 1 else paragraph.hyphens,
            paragraph.motion ?: TextMotionDefaults.standard
        )
    }
    // The platform part is passed through unchanged.
    return ResolvedTextStyle(textStyle, paragraphStyle, style.platform)
}

fun createValueCodec(holder: Any): ValueCodec = ObjectValueCodec(holder)
