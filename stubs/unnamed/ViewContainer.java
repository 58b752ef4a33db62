// Stands in for androidx.fragment.app.FragmentContainer: where a fragment's views are looked up.
package unnamed;

import android.view.View;

public abstract class ViewContainer {
    public abstract View findViewById(int id);

    public abstract boolean hasView();
}
