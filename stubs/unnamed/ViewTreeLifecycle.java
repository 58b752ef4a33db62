// Stands in for androidx.lifecycle.ViewTreeLifecycleOwner: the lifecycle owner tagged on a view
// or its nearest ancestor.
package unnamed;

import android.view.View;
import android.view.ViewParent;
import com.sytarix.bannerandbarter.R;

public final class ViewTreeLifecycle {
    private ViewTreeLifecycle() {
    }

    static Object find(View view, int tag) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(tag);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static Object get(View view) {
        return find(view, R.id.view_tree_lifecycle_owner);
    }
}
