// Stand-ins for the library types that only the unreached functions of InternalUtils.kt use (Compose
// autofill, composition-local effects, text selection handles, scene2d drawable scaling, emoji2's
// font provider lookup, and a future's atomic helper). Nothing a job runs goes through them.
package unnamed

import android.content.Context
import android.view.ViewStructure
import android.view.autofill.AutofillValue
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.badlogic.gdx.graphics.Color
import java.lang.reflect.Method

// ---- Compose autofill (populateAutofillStructure) ----

/** Compose's LayoutNode as autofill reads it. */
abstract class AutofillNode {
    @JvmField var semanticsId: Int = 0
    @JvmField var nodeChain: NodeChain = NodeChain()
    abstract fun semanticsConfig(): NodeSemantics?
    abstract fun children(): NodeList
    abstract fun parentNode(): AutofillNode?
}

/** The children of a layout node. */
class NodeList : ArrayList<Any?>()

/** Compose's SemanticsConfiguration as autofill reads it: its properties and merge flags. */
abstract class NodeSemantics {
    @JvmField val props: PropertyMap = PropertyMap()
    @JvmField var mergeDescendants: Boolean = false
    @JvmField var clearChildren: Boolean = false
    abstract fun copy(): NodeSemantics
    abstract fun mergeFrom(other: NodeSemantics)
}

/** An open-addressing map of semantics properties (keys, values and control words). */
class PropertyMap {
    @JvmField var keys: Array<Any?> = arrayOfNulls(0)
    @JvmField var values: Array<Any?> = arrayOfNulls(0)
    @JvmField var control: LongArray = LongArray(0)
    fun get(key: Any?): Any? = keys.indexOf(key).let { if (it < 0) null else values[it] }
}

/** The owner view's autofill state: the view structures by semantics id. */
class SemanticsScope {
    @JvmField val viewStructures = HashMap<Int, ViewStructureHolder>()
}

class ViewStructureHolder(@JvmField val structure: ViewStructure)

class AutofillType(@JvmField val value: Int)

class AutofillValueHolder(@JvmField val value: AutofillValue)

enum class ToggleState { On, Off, Indeterminate }

/** Autofill content types (their Android hint strings). */
class AutofillHints2(@JvmField val hints: Array<String>) {
    companion object {
        @JvmField val USERNAME = AutofillHints2(arrayOf(android.view.View.AUTOFILL_HINT_USERNAME))
    }
}

object AutofillHintUtils {
    @JvmStatic fun toStringArray(hints: AutofillHints2): Array<String>? = hints.hints
    @JvmStatic fun roleToClassName(role: Int): String? = null
}

// ---- composition-local effects (RenderContent ... RenderWithHolder) ----

object LocalProviders {
    @JvmStatic fun provide(composer: Composer, content: Pair<Any?, Any?>) {}
}

object LocalKeys {
    @JvmField val owner = ScopeKey(0) { null }
}

class TreeSlot(@JvmField val host: Registry)

class TreeHolder(@JvmField val host: Registry)

class EffectFactory(val owner: TreeNode, val slot: Any?, val content: (Any?) -> Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = content(value)
}

object EffectLauncher {
    @JvmStatic fun register(owner: TreeNode, slot: Any?, effect: (Any?) -> Any?, composer: Composer) {}
}

/** The restart blocks the composables above leave on their recompose scopes. */
class EffectRestarter(val owner: TreeNode, val slot: Any?, val content: (Any?) -> Any?, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? = Unit
}

class KeyedEffectRestarter(val key: Boolean?, val value: Any?, val owner: TreeNode, val content: (Any?) -> Any?, val changed: Int, val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? = Unit
}

/** The restart block of a recompose scope under the name InternalUtils sets it by. */
@Suppress("UNCHECKED_CAST")
var RecomposeScope.updater: ((Any?, Any?) -> Any?)?
    get() = block as ((Any?, Any?) -> Any?)?
    set(value) {
        block = value
    }

/** Composer.getDefaultsInvalid under the call form InternalUtils uses. */
fun Composer.defaultsInvalid(): Boolean = getDefaultsInvalid()

// ---- text selection handles (RenderSelectionHandle, isPositionInBounds) ----

enum class SelectionDirection { Ltr, Rtl }

abstract class TextSelectionState {
    @JvmField var fieldState: FieldState? = null
    abstract fun textValue(): EditorValue
    abstract fun handlePosition(start: Boolean): Long
}

abstract class FieldState {
    abstract fun layoutResult(): LayoutResultHolder?
    abstract fun layoutCoordinates(): Any?
}

class LayoutResultHolder(@JvmField val value: LayoutResult)

class ParagraphEntry(@JvmField val paragraph: ParagraphLayout, @JvmField val startLine: Int)

class ParagraphLayout(@JvmField val layout: TextLayout)

object ParagraphUtils {
    @JvmStatic fun indexForLine(line: Int, paragraphs: List<Any?>): Int =
        paragraphs.indexOfLast { (it as ParagraphEntry).startLine <= line }.coerceAtLeast(0)
}

class VisibleBounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

object RectUtils {
    @JvmStatic fun visibleBounds(coordinates: Any?): VisibleBounds = VisibleBounds(0f, 0f, 0f, 0f)
}

interface HandleDragSource

interface HandlePositionProvider

class PointerSourceA(val state: TextSelectionState, val start: Boolean) : HandleDragSource

class PointerSourceB(val state: TextSelectionState, val start: Boolean) : HandlePositionProvider

class PointerHandlerLambda(val kind: Int, val source: HandleDragSource) : PointerInputEventHandler {
    // The selection-handle drag loop is not given here: the block ends at once.
    override fun invoke(scope: PointerInputScope, observer: Observer): Any = Unit
}

object PointerModifiers {
    @JvmStatic fun attach(modifier: ValueCodec, source: HandleDragSource, handler: PointerInputEventHandler): ValueCodec = modifier
}

object SelectionHandles {
    @JvmStatic fun render(
        position: HandlePositionProvider, start: Boolean, direction: SelectionDirection, collapsed: Boolean, offset: Long,
        lineHeight: Float, modifier: ValueCodec, composer: Composer, changed: Int,
    ) {}
}

class HandleRestarter(val start: Boolean, val direction: SelectionDirection, val state: TextSelectionState, val changed: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? = Unit
}

// ---- other unreached helpers ----

class NullableWrapper(@JvmField val value: Any) {
    companion object {
        @JvmField val NULL_MARKER = Any()
    }
}

class CornerRadii(
    @JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float,
    @JvmField val topLeft: Long, @JvmField val topRight: Long, @JvmField val bottomRight: Long, @JvmField val bottomLeft: Long,
)

/** kotlinx-datetime's parse failure of an Instant, with the text that failed. */
class InstantParseException(message: String, @JvmField val input: String) : IllegalArgumentException(message)

object ApiLevelHolder {
    @JvmField val sdkInt: Int? = android.os.Build.VERSION.SDK_INT
}

object ReflectionHolder {
    @JvmField val addSuppressedMethod: Method? = null
}

/** emoji2's font request, config and provider. */
class EmojiConfig(val authority: String?, val packageName: String?, val query: String, val certificates: List<Any?>, val a: Any?, val b: Any?)

class EmojiAdapter(val context: Context, val config: EmojiConfig)

class EmojiProvider(val adapter: EmojiAdapter)

interface LocalConsumerNode

object Diagnostics {
    @JvmStatic fun raiseIllegalState(message: String): Nothing = throw IllegalStateException(message)
}

class NodeLocals(@JvmField val localMap: Any?)

object LocalReads {
    @JvmStatic fun requireLayoutNode(node: LocalConsumerNode): NodeLocals = NodeLocals((node as? ModifierNode)?.layoutNode?.locals ?: LocalMap.EMPTY)
    @JvmStatic fun currentValue(locals: LocalMap, key: ScopeKey): Any? = locals.get(key)
}

class EntryRecord(@JvmField val key: Any?, @JvmField val value: Any?)

class EntryKey(@JvmField val key: Any?, @JvmField val value: Any?)

/** Guava AbstractFuture's atomic helper parts (the future and its listener entry). */
abstract class MergeContext

abstract class ListenerEntry
