package com.sytarix.bannerandbarter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J6-J11 hosts: AccountActivity shows each mode's first screen, takes typing, and goes back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountScreensTest {
    private static int colours(AccountHost account) {
        Bitmap shot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        account.host.draw(new Canvas(shot));
        Set<Integer> colours = new HashSet<>();
        for (int y = 0; y < 1920; y += 8) {
            for (int x = 0; x < 1080; x += 8) {
                colours.add(shot.getPixel(x, y));
            }
        }
        return colours.size();
    }

    @Test
    public void eachModeShowsItsFirstScreen() {
        String[][] cases = {{"sign_in", "Email", "Continue with email"}, {"setup", "Create account", "Step 1"},
                {"settings", "Account settings", "Language"}, {"recovery_reset", "New password", "Reset password"}};
        for (String[] c : cases) {
            AccountHost account = AccountHost.start(c[0]);
            List<String> texts = account.texts();
            assertTrue(c[0] + " " + texts, texts.contains(c[1]) && texts.contains(c[2]) && texts.contains("Back"));
            // Drawn: backdrop, panels, fields and text in several colours.
            assertTrue(c[0], colours(account) > 5);
        }
    }

    @Test
    public void typingShowsInTheEmailFieldAndBackCancels() {
        AccountHost account = AccountHost.start("sign_in");
        account.type("Email", "pioneer@example.test");
        assertEquals("pioneer@example.test", account.field("Email"));
        account.click("Back");
        assertTrue(account.activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(account.activity).getResultCode());
    }
}
