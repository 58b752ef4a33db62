// Stands in for androidx.lifecycle.ViewTreeViewModelStoreOwner.
package unnamed;

import android.view.View;
import com.sytarix.bannerandbarter.R;

public final class Outcome {
    private Outcome() {
    }

    public static Object get(View view) {
        return ViewTreeLifecycle.find(view, R.id.view_tree_view_model_store_owner);
    }
}
