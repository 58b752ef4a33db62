package com.sytarix.bannerandbarter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.sytarix.bannerandbarter.platform.AccountActivity;
import com.sytarix.bannerandbarter.platform.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** J3: the title's entries and buttons open what the code sends them to. */
@RunWith(RobolectricTestRunner.class)
public class TitleActionsTest {
    private static ShadowActivity.IntentForResult opened(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void entriesOpenTheAccountScreenInTheirModes() throws Exception {
        String[][] cases = {{"Sign In", "sign_in", null}, {"Begin New Settlement", "setup", null},
                {"Accessibility", "settings", "accessibility"}, {"Settings", "settings", null}};
        for (String[] c : cases) {
            MainActivity activity = GlHost.title();
            assertTrue(c[0], GlHost.click(activity, c[0]));
            ShadowActivity.IntentForResult started = opened(activity);
            assertEquals(AccountActivity.class.getName(), started.intent.getComponent().getClassName());
            assertEquals(4101, started.requestCode);
            assertEquals(c[1], started.intent.getStringExtra("account.mode"));
            assertEquals(c[2], started.intent.getStringExtra("account.settings.section"));
        }
    }

    @Test
    public void tapOnSignInButtonOpensSignIn() throws Exception {
        MainActivity activity = GlHost.title();
        AccessibilityNodeInfo signIn = GlHost.entries(activity).get(GlHost.texts(activity).indexOf("Sign In"));
        Rect bounds = new Rect();
        signIn.getBoundsInParent(bounds);
        long now = SystemClock.uptimeMillis();
        activity.gameView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY(), 0));
        GlHost.frame(activity);
        activity.gameView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, bounds.centerX(), bounds.centerY(), 0));
        GlHost.frame(activity);
        GlHost.frame(activity);
        ShadowActivity.IntentForResult started = opened(activity);
        assertEquals("sign_in", started.intent.getStringExtra("account.mode"));
        assertNull(opened(activity));
    }

    @Test
    public void upKeyWithNoFocusWrapsToTheLastButton() throws Exception {
        MainActivity activity = GlHost.title();
        for (int key : new int[]{KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_ENTER}) {
            activity.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            activity.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            GlHost.frame(activity);
        }
        ShadowActivity.IntentForResult started = opened(activity);
        assertEquals("settings", started.intent.getStringExtra("account.mode"));
        assertNull(started.intent.getStringExtra("account.settings.section"));
    }
}
