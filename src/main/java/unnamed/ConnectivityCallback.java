/*
 * Network callback with two kinds of owner, chosen by the constructor. Kind 0 reports capability
 * changes and loss as connection events to a SwitchLambda. Kind 1 turns gameplay sync on or off
 * through the MainActivity. Any kind other than 0 takes the activity path.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.sytarix.bannerandbarter.platform.MainActivity;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {

    public static final int DEFAULT_KIND = 0;
    /**
     * 0 for the SwitchLambda target and 1 for the activity; it decides how target is cast in each
     * callback.
     */
    public final int kind;
    public final Object target;

    public ConnectivityCallback(SwitchLambda switchLambda) {
        super();
        this.kind = 0;
        this.target = switchLambda;
    }

    public ConnectivityCallback(MainActivity mainActivity) {
        super();
        this.kind = 1;
        this.target = mainActivity;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Any capability change is reported as AVAILABLE, without checking which
                // capabilities the network has.
                Logger.get().log(LogTags.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback");
                ((SwitchLambda) target).invoke(ConnectionEvents.AVAILABLE);
                return;
            default:
                MainActivity mainActivity = (MainActivity) target;
                AccountScopeSync gameplayLifecycle = mainActivity.gameplayLifecycle;
                // The activity's gameplayLifecycle must be set before callbacks arrive; if it is
                // null, an uninitialized-property error is raised.
                if (gameplayLifecycle == null) {
                    ObjectUtils.throwUninitialized("gameplayLifecycle");
                    throw null;
                }
                // 12 = internet, 16 = validated
                gameplayLifecycle.setSyncEnabled(networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16));
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Loss is reported as a ConnectionEvent built with 7, in place of a shared
                // constant.
                Logger.get().log(LogTags.TAG, "NetworkRequestConstraintController onLost callback");
                ((SwitchLambda) target).invoke(new ConnectionEvent(7));
                return;
            default:
                MainActivity mainActivity = (MainActivity) target;
                AccountScopeSync gameplayLifecycle = mainActivity.gameplayLifecycle;
                if (gameplayLifecycle == null) {
                    ObjectUtils.throwUninitialized("gameplayLifecycle");
                    throw null;
                }
                // On loss, sync follows the activity's own isNetworkValidated answer instead of
                // the lost network's capabilities.
                gameplayLifecycle.setSyncEnabled(mainActivity.isNetworkValidated());
                return;
        }
    }
}
