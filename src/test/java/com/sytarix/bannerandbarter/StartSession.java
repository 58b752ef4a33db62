package com.sytarix.bannerandbarter;

import com.sytarix.bannerandbarter.platform.MainActivity;
import com.sytarix.bannerandbarter.standin.AndroidKeyStoreProvider;
import com.sytarix.bannerandbarter.standin.StandInServer;

import unnamed.LoadingScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What StartApp runs: the stand-in server, then MainActivity as the launcher starts it, its GL
 * view driven frame by frame; each time the screen, the entries of the GL view's accessibility
 * bridge or the loading progress change, they are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartSession {
    @Test
    public void run() throws Exception {
        AndroidKeyStoreProvider.install();
        StandInServer server = new StandInServer();
        server.start();
        try {
            System.out.println("Stand-in server on " + BuildConfig.API_BASE_URL + " (account " + StandInServer.DEMO_EMAIL
                    + " / " + StandInServer.DEMO_PASSWORD + ")");
            server.createAccount(StandInServer.DEMO_EMAIL, StandInServer.DEMO_PASSWORD);
            MainActivity activity = GlHost.start();
            String shown = null;
            for (int frame = 0; frame < 600; frame++) {
                GlHost.frame(activity);
                Thread.sleep(5);
                Object screen = activity.game.currentScreen;
                String now = screen.getClass().getSimpleName() + ": " + GlHost.texts(activity)
                        + (screen instanceof LoadingScreen ? " " + ((LoadingScreen) screen).label.text : "");
                if (!now.equals(shown)) {
                    shown = now;
                    System.out.println("frame " + frame + ", " + now);
                }
            }
        } finally {
            server.shutdown();
        }
    }
}
