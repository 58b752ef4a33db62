// Stand-in for the runtime's error report for a composition local read without a provider. Only an
// unreached kind of ValueProvider2 (25) uses it.
package unnamed;

import android.util.Log;

public final class ProviderErrors {
    private ProviderErrors() {
    }

    public static void report(String message) {
        Log.e("ProviderErrors", message);
    }
}
