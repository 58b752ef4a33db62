/*
 * Sends a RemoteAction's PendingIntent when its menu item is clicked, reporting the click as
 * handled whenever the send returns.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        try {
            PendingIntent actionIntent = action.getActionIntent();
            // From API 34 the intent goes out with an options bundle and a cancelled intent is
            // only logged; older versions send it plainly.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    actionIntent.send(
                        ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle());
                } catch (PendingIntent.CanceledException e) {
                    Log.e(
                        "TextClassification",
                        "error sending pendingIntent: " + actionIntent + " error: " + e);
                }
                return true;
            }

            actionIntent.send();
            return true;
        } catch (Throwable throwable) {
            // A CanceledException from the plain send reaches here and is rethrown unchanged.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Type erasure lets this throw checked exceptions without declaring or wrapping them; it
        // never returns, so callers write throw.
        throw (T) throwable;
    }
}
