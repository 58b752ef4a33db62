// Stands in for androidx.activity.ComponentActivity: an activity that keeps the view models of its
// view-model store across configuration changes.
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import java.util.HashMap;

public class ComposeHostActivity extends Activity {
    /** The view models of this activity by key, kept across configuration changes. */
    public HashMap<String, Object> viewModelStore;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object retained = getLastNonConfigurationInstance();
        viewModelStore = retained instanceof HashMap ? (HashMap<String, Object>) retained : new HashMap<>();
    }

    public HashMap<String, Object> getViewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new HashMap<>();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    protected void onDestroy() {
        if (!isChangingConfigurations() && viewModelStore != null) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }
}
