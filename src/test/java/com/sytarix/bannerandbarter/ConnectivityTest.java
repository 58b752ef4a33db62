package com.sytarix.bannerandbarter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.sytarix.bannerandbarter.platform.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** J5: gameplay sync is on only for a network that has internet and is validated. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {
    private static NetworkCapabilities capabilities(int... kinds) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        for (int kind : kinds) {
            shadowOf(capabilities).addCapability(kind);
        }
        return capabilities;
    }

    @Test
    public void syncFollowsTheValidatedInternetNetwork() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager.NetworkCallback callback = shadowOf(manager).getNetworkCallbacks().iterator().next();

        callback.onCapabilitiesChanged(ShadowNetwork.newInstance(1), capabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET));
        assertFalse(activity.gameplayLifecycle.syncEnabled);
        callback.onCapabilitiesChanged(ShadowNetwork.newInstance(1), capabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET,
                NetworkCapabilities.NET_CAPABILITY_VALIDATED));
        assertTrue(activity.gameplayLifecycle.syncEnabled);
        callback.onCapabilitiesChanged(ShadowNetwork.newInstance(1), capabilities(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
        assertFalse(activity.gameplayLifecycle.syncEnabled);
    }
}
