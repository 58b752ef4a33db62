// Stands in for androidx.activity.ComponentActivity: an activity that keeps view models across
// configuration changes and owns the lifecycle, view-model store and saved state its content
// view tree looks up.
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import java.util.HashMap;

public class ComposeHostActivity extends Activity {
    /** The view models of this activity by key, kept across configuration changes. */
    public HashMap<String, Object> viewModelStore;
    /** The state given to onCreate, for the saved-state registry. */
    public Bundle savedState;
    /** The lifecycle state, as androidx's Lifecycle.State ordinal (0 destroyed ... 4 resumed). */
    public int lifecycleState = 1;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object retained = getLastNonConfigurationInstance();
        viewModelStore = retained instanceof HashMap ? (HashMap<String, Object>) retained : new HashMap<>();
        savedState = savedInstanceState;
        lifecycleState = 2;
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
    protected void onStart() {
        super.onStart();
        lifecycleState = 3;
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleState = 4;
    }

    @Override
    protected void onPause() {
        lifecycleState = 3;
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleState = 2;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleState = 0;
        if (!isChangingConfigurations() && viewModelStore != null) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }
}
