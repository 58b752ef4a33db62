// Stand-ins for Compose foundation's text context menu entries that offer the activities handling
// ACTION_PROCESS_TEXT (between two separators). Only AccountStateLoader.kt's shareTargets, which nothing
// calls, uses them.
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo

/** The menu being built: its entries in order. */
class ShareRequest {
    val entries: MutableList<Any> = ArrayList()
}

/** Lists the activities that can process selected text. */
class DelegateBase {
    fun load(context: Context): Any =
        context.packageManager.queryIntentActivities(Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0)

    companion object {
        val instance = DelegateBase()
    }
}

object ControlMessage {
    /** The separator entry. */
    val separator = Any()
}

/** The key of the index-th target entry. */
class IndexHolder(val index: Int)

/** Starts the target activity with the selected text (s) of the range (l); not started here. */
class ResolveClickAction(val context: Context, val info: ResolveInfo, val readOnly: Boolean, val text: String, val range: Long)

class ResultItem(val key: IndexHolder, val label: String, val icon: Int, val action: ResolveClickAction)
