package com.sytarix.bannerandbarter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sytarix.bannerandbarter.platform.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ActorGroup;
import unnamed.AssetValidationErrorScreen;
import unnamed.LoadingScreen;
import unnamed.TextLabel;
import unnamed.TitleScene;

/** J1-J3: the start loads and checks the UI bundle, shows the title, or the asset error screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SwappedAssetShadow.class)
public class ShellStartTest {
    private static final List<String> TITLE = Arrays.asList("Begin New Settlement", "Sign In", "Accessibility", "Settings");

    @After
    public void restoreAssets() {
        SwappedAssetShadow.swapped = null;
    }

    @Test
    public void startShowsLoadingThenTitleEntries() throws Exception {
        MainActivity activity = GlHost.start();
        GlHost.frame(activity);
        assertTrue(activity.game.currentScreen instanceof LoadingScreen);
        assertEquals(Arrays.asList("Preparing interface"), GlHost.texts(activity));

        assertEquals(TITLE, GlHost.framesUntil(activity, "Sign In", 30));
        // The title also shows the version plate.
        ActorGroup plate = (ActorGroup) ((TitleScene) activity.game.currentScreen).scene.root.findActor("title-version");
        assertEquals("Alpha 0.1.6", ((TextLabel) plate.children.get(0)).text.toString());
    }

    @Test
    public void damagedBundleFileShowsErrorScreenWhoseRetryLoadsAgain() throws Exception {
        SwappedAssetShadow.swapped = "ui/runtime/title.png";
        SwappedAssetShadow.replacement = "ui/runtime/backgrounds/background.placeholder.neutral.landscape-1080.png";
        MainActivity activity = GlHost.start();

        assertEquals(Arrays.asList("Retry interface", "Device settings"), GlHost.framesUntil(activity, "Device settings", 30));
        assertTrue(activity.game.currentScreen instanceof AssetValidationErrorScreen);

        assertTrue(GlHost.click(activity, "Device settings"));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.sytarix.bannerandbarter", settings.getDataString());

        SwappedAssetShadow.swapped = null;
        assertTrue(GlHost.click(activity, "Retry interface"));
        assertEquals(TITLE, GlHost.framesUntil(activity, "Sign In", 30));
    }
}
