// Stands in for the Compose subcomposition, context-menu, slot-removal and text-classification parts LambdaAdapter's kinds 1, 5 to 8, 10, 12, 13 and 14 use, which the build has nowhere else.
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

// ---- subcomposition (kinds 1 and 2) ----

/** SubcomposeMeasureScope: subcompose composes content for a slot and gives its measurables. */
interface SubcomposeScope {
    fun subcompose(content: Any?, slotId: Any?): List<Any?>
}

/** SubcomposeLayout's measure policy: the result of measuring the subcomposed measurables. */
interface LayoutPolicy {
    fun measure(scope: SubcomposeScope, measurables: List<Any?>, constraints: Long): Any?
}

/** BoxWithConstraintsScope: the scope with the constraints of the current measure pass. */
class ConstraintsScope(@JvmField val scope: SubcomposeScope, @JvmField val constraints: Long)

// ---- restarted content (kinds 5, 6 and 13) ----

/** A composable content of a layout scope. */
interface ScopedContent {
    fun render(scope: LayoutScope, composer: Composer, changed: Int)
}

/** A parser the content reads. */
interface JsonParser

/** A composable content of a parser. */
interface ParserContent {
    fun render(parser: JsonParser, composer: Composer, changed: Int)
}

/** A composable content showing a drawable. */
interface ImageContent {
    fun image(drawable: Drawable, composer: Composer, changed: Int)
}

/** Box(modifier, content). */
object Layouts {
    @JvmStatic
    fun box(modifier: ValueCodec, content: ComposableContent, composer: Composer, changed: Int) {
        LayoutNode.emit(composer, BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_START, false), modifier) {
            content.invoke(Surface.BOX_SCOPE, composer, 6)
        }
    }
}

// ---- text context menu (kinds 7 and 8) ----

/** TextContextMenuDataProvider: data gives the menu's current items. */
interface ContextMenuSource {
    fun data(): ContextMenuData
}

/** The items a text context menu shows. */
class ContextMenuData(@JvmField val items: List<Any?>)

/** An open text context menu. */
interface ContextMenuSession

/** The popup of a context menu session (the build shows no popup). */
object ContextMenuPopup {
    @JvmStatic
    fun show(session: ContextMenuSession, data: ContextMenuData, composer: Composer, changed: Int) {
    }
}

// ---- slot removal (kind 10) ----

/** ComposeNodeLifecycleCallback: told when its node is released. */
interface NodeLifecycleCallback

/** ReusableRememberObserver: kept across reuse. */
interface ReusableObserver

/** RememberObserverHolder: a remembered observer and where it sits. */
class ObserverHolder(@JvmField val observer: Composer.Remembered)

/** The slot table's check that a removed slot holds the value being forgotten (the stand-in table keeps no such record). */
object SlotChecks {
    @JvmStatic
    fun checkRemoval(writer: SlotTableWriter, slot: Int, value: Any?) {
    }
}

// ---- text classification menu (kind 14) ----

/** A text field's selection as the context menu reads it. */
class GesturePredicate(
    @JvmField val editable: Boolean,
    @JvmField val text: ConfigSource?,
    @JvmField val selection: DurationUtils?,
    @JvmField val offsetMapping: IndexAdjuster,
    @JvmField val classificationCache: ClassificationCache?,
) {
    fun isEditable(): Boolean = editable

    fun currentText(): ConfigSource? = text
}

/** The latest classification of a selection, its callback and the lock it is read under. */
class ClassificationCache(@JvmField val callback: Any?, @JvmField val mutex: Mutex, @JvmField val latest: MutableState)

/** A classification of a text in a range. */
class ClassificationResult(@JvmField val range: Long, @JvmField val text: String, @JvmField val classification: TextClassification)

/** A menu item of a classification's action (index -1: its own intent or listener). */
class ClassificationMenuItem(@JvmField val callback: Any?, @JvmField val classification: TextClassification, @JvmField val index: Int)

/** A context menu's items in order. */
class MenuBuilder {
    @JvmField
    val items = ArrayList<Any?>()
}

/** The items a selection's menu always has (kind 19: cut, copy, paste and select all as the field allows). */
class TextMenuItems(@JvmField val predicate: GesturePredicate, @JvmField val scope: CoroutineScope, @JvmField val context: Context, @JvmField val kind: Int) {
    fun appendTo(menu: MenuBuilder) {
        if (predicate.isEditable()) {
            menu.items.add(android.R.id.cut)
        }
        menu.items.add(android.R.id.copy)
        if (predicate.isEditable()) {
            menu.items.add(android.R.id.paste)
        }
        menu.items.add(android.R.id.selectAll)
    }
}
