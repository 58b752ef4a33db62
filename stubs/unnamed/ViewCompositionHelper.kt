// Stand-in for reading a view's composition context tag. Only an unreached case of SuspendTask (12)
// uses it.
package unnamed

import android.view.View
import com.sytarix.bannerandbarter.R

object ViewCompositionHelper {
    @JvmStatic
    fun get(view: View): Any? = view.getTag(R.id.androidx_compose_ui_view_composition_context)
}
