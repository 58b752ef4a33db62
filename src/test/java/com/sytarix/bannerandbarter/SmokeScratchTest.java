package com.sytarix.bannerandbarter;

import android.view.accessibility.AccessibilityNodeInfo;
import com.sytarix.bannerandbarter.platform.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeScratchTest {
    @Test
    public void start() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        GlHost.createSurface(a, 1280, 720);
        for (int i = 0; i < 200; i++) {
            GlHost.frame(a);
            Thread.sleep(10);
            if (i % 20 == 0) {
                StringBuilder sb = new StringBuilder("frame " + i + " screen=" + a.game.currentScreen + ":");
                for (AccessibilityNodeInfo n : GlHost.entries(a)) sb.append(" [").append(n.getText()).append("]");
                System.out.println(sb);
            }
        }
    }
}
