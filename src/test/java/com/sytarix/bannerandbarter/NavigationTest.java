package com.sytarix.bannerandbarter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.sytarix.bannerandbarter.platform.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.CoastalRoute;
import unnamed.FoundingRoute;
import unnamed.OutcomeCallbackFactory;
import unnamed.SettingsRoute;
import unnamed.TitleRoute;

/** J4: route history kept and restored by its rules, back navigation, account results. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private static List<String> history(MainActivity activity) {
        OutcomeCallbackFactory history = activity.routeHistory;
        List<String> names = new ArrayList<>();
        for (Object route : history.backStack) {
            names.add(route.toString());
        }
        names.add(history.current.toString());
        return names;
    }

    private static MainActivity restored(String... saved) {
        Bundle state = new Bundle();
        state.putStringArrayList("shell.route.history", new ArrayList<>(Arrays.asList(saved)));
        return Robolectric.buildActivity(MainActivity.class).setup(state).get();
    }

    @Test
    public void restoreDropsSettingsRepeatsAndScreensTheAccountCannotShow() {
        assertEquals(Arrays.asList("title"), history(restored("title", "settings", "title")));
        // Without a saved account, no gameplay screen may come back.
        assertEquals(Arrays.asList("title"), history(restored("title", "coastal")));
        assertEquals(Arrays.asList("title"), history(restored("title", "sign_in")));
        assertEquals(Arrays.asList("title"), history(restored("setup", "title")));
        assertEquals(Arrays.asList("title"), history(restored("coastal")));
    }

    @Test
    public void recreatedActivityRestoresTheSavedHistory() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        OutcomeCallbackFactory history = controller.get().routeHistory;
        history.push(SettingsRoute.INSTANCE);
        assertEquals(Arrays.asList("title", "settings"), history(controller.get()));
        controller.recreate();
        assertEquals(Arrays.asList("title"), history(controller.get()));
    }

    @Test
    public void backWithinThrottleActsOnceAndFinishesOnEmptyHistory() throws Exception {
        MainActivity activity = GlHost.title();
        activity.routeHistory.push(CoastalRoute.INSTANCE);
        activity.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        GlHost.frame(activity);
        assertEquals(Arrays.asList("title"), history(activity));
        // A second back within 120 ms is dropped; the history empty, back finishes the activity.
        assertFalse(activity.tryAcquireThrottle());
        assertFalse(activity.isFinishing());
        ShadowSystemClock.advanceBy(Duration.ofMillis(120));
        assertTrue(activity.tryAcquireThrottle());
        GlHost.frame(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void accountResultRoutesToCoastalOrFounding() throws Exception {
        String[][] cases = {{"landing", "coastal"}, {"settlement", "founding"}};
        for (String[] c : cases) {
            MainActivity activity = GlHost.title();
            activity.onActivityResult(4101, -1, new Intent().putExtra("account.result.route", c[0])
                    .putExtra("account.result.scope", "0b9c2f5e-7d1a-4c3b-9e8f-1a2b3c4d5e6f"));
            GlHost.frame(activity);
            GlHost.frame(activity);
            assertEquals(Arrays.asList("title", c[1]), history(activity));
            assertEquals(c[1], String.valueOf(activity.game.currentMode));
        }
    }

    @Test
    public void cancelledOrUnknownAccountResultStaysOnTitle() throws Exception {
        MainActivity activity = GlHost.title();
        activity.onActivityResult(4101, -1, new Intent().putExtra("account.result.route", "elsewhere"));
        GlHost.frame(activity);
        GlHost.frame(activity);
        assertEquals(Arrays.asList("title"), history(activity));
        assertEquals(TitleRoute.INSTANCE, activity.game.currentMode);
        assertFalse(activity.accountOpenPending.get());
    }
}
