package com.sytarix.bannerandbarter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.view.accessibility.AccessibilityManager;

import com.sytarix.bannerandbarter.platform.MainActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AudioBackend;
import unnamed.AudioServices;
import unnamed.CaptionComponent;
import unnamed.CommandSentEvent;
import unnamed.DataStore;
import unnamed.Task;

/**
 * J16: the title's music loops and follows focus, a menu click and a sent command play their cues
 * with their captions (Captions on), and leaving the app stops the music until it comes back.
 * Sounds are told apart by their lengths in the audio catalog: music 4 s, menu cue 0.4 s, game
 * cue 0.6 s.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioTest {
    @Test
    public void titleMusicAndCuesReachTheBackendWithCaptions() throws Exception {
        DataStore.deviceSettings(RuntimeEnvironment.getApplication()).apply("audio.captions.enabled", true);
        // Started as GlHost.start does, keeping the controller to leave the app and come back.
        shadowOf((AccessibilityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.graphicsHost.onSurfaceCreated(GlHost.GL, null);
        activity.graphicsHost.onSurfaceChanged(GlHost.GL, 1280, 720);
        GlHost.framesUntil(activity, "Sign In", 30);
        AudioBackend backend = (AudioBackend) AudioServices.forContext(activity).sceneDelegateRef.get();

        Task music = started(activity, backend, 4000, null);
        assertTrue(music.loop);
        AudioManager.OnAudioFocusChangeListener focus = shadowOf((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE))
                .getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertTrue(music.paused);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(music.isPlaying());

        assertTrue(GlHost.click(activity, "Settings"));
        Task menuCue = started(activity, backend, 400, null);
        assertFalse(menuCue.loop);
        assertEquals("A soft chime sounds.", caption(activity, "A soft chime sounds."));

        // One cue of a group plays at a time: the game cue follows once the menu cue is over.
        assertTrue(until(() -> menuCue.stopped));
        activity.game.postEvent(CommandSentEvent.INSTANCE);
        started(activity, backend, 600, null);
        assertEquals("A horn call sounds.", caption(activity, "A horn call sounds."));

        controller.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(until(() -> music.stopped));
        controller.start().resume();
        Task again = started(activity, backend, 4000, music);
        assertTrue(again.loop && again.isPlaying());
    }

    /** The sound of that length, other than the one given, that the backend started last, waiting for it while frames are drawn (at most 10 s). */
    private static Task started(MainActivity activity, AudioBackend backend, long millis, Task other) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            synchronized (backend) {
                for (int i = backend.tasks.size() - 1; i >= 0; i--) {
                    Task task = backend.tasks.get(i);
                    if (task.durationMillis == millis && task != other) {
                        return task;
                    }
                }
            }
            GlHost.frame(activity);
            Thread.sleep(5);
        }
        throw new AssertionError("no sound of " + millis + " ms reached the audio backend");
    }

    /** Whether the condition holds within 10 s. */
    private static boolean until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        return condition.getAsBoolean();
    }

    /** The caption line's text once it shows that text, drawing frames for at most 10 s (a caption stays up 4 s). */
    private static String caption(MainActivity activity, String expected) throws InterruptedException {
        CaptionComponent line = (CaptionComponent) activity.game.bindings.activeSink;
        long end = System.currentTimeMillis() + 10_000;
        while (!line.label.text.toString().equals(expected) && System.currentTimeMillis() < end) {
            GlHost.frame(activity);
            Thread.sleep(5);
        }
        return line.label.text.toString();
    }
}
