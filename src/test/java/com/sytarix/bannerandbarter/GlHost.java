package com.sytarix.bannerandbarter;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.sytarix.bannerandbarter.platform.MainActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The GL host's part that Robolectric does not play: it creates the GL view's surface and draws
 * frames through the view's renderer (onSurfaceCreated, onSurfaceChanged, onDrawFrame), letting the
 * main looper run between frames. The GL it hands over is a stand-in that names an ES 2.0 context
 * and draws nothing.
 */
public final class GlHost {
    public static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class[]{GL10.class},
            (proxy, method, args) -> {
                if (method.getName().equals("glGetString")) {
                    int name = (Integer) args[0];
                    return name == GL10.GL_VERSION ? "OpenGL ES 2.0 host" : name == GL10.GL_EXTENSIONS ? "" : "host";
                }
                Class<?> type = method.getReturnType();
                return type == boolean.class ? false : type == int.class ? 0 : null;
            });

    private GlHost() {
    }

    /**
     * Starts MainActivity as the launcher does, with an accessibility service on (it reads and
     * clicks the entries), and gives its GL view a surface.
     */
    public static MainActivity start() {
        Shadows.shadowOf((AccessibilityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.graphicsHost.onSurfaceCreated(GL, null);
        activity.graphicsHost.onSurfaceChanged(GL, 1280, 720);
        return activity;
    }

    /** Starts MainActivity as start() does and draws frames until the title shows Sign In (at most 30 s). */
    public static MainActivity title() throws InterruptedException {
        MainActivity activity = start();
        framesUntil(activity, "Sign In", 30);
        return activity;
    }

    /** Draws frames until the entries the current screen exposes include text, for at most that many seconds. */
    public static List<String> framesUntil(MainActivity activity, String text, int seconds) throws InterruptedException {
        List<String> texts = texts(activity);
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!texts.contains(text) && System.currentTimeMillis() < end) {
            frame(activity);
            // The UI bundle is checked on a worker thread; frames poll it.
            Thread.sleep(5);
            texts = texts(activity);
        }
        return texts;
    }

    public static List<String> texts(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        for (AccessibilityNodeInfo entry : entries(activity)) {
            texts.add(String.valueOf(entry.getText()));
        }
        return texts;
    }

    /** Clicks the entry with that text through the GL view's accessibility bridge. */
    public static boolean click(MainActivity activity, String text) {
        List<String> texts = texts(activity);
        boolean clicked = activity.gameView.getAccessibilityNodeProvider()
                .performAction(texts.indexOf(text), AccessibilityNodeInfo.ACTION_CLICK, null);
        ShadowLooper.idleMainLooper();
        return clicked;
    }

    /** Draws one frame, then runs what the frame posted to the main thread. */
    public static void frame(MainActivity activity) {
        activity.graphicsHost.onDrawFrame(GL);
        ShadowLooper.idleMainLooper();
    }

    /** The menu entries the current screen handed to the GL view's accessibility bridge. */
    public static List<AccessibilityNodeInfo> entries(MainActivity activity) {
        AccessibilityNodeProvider provider = activity.gameView.getAccessibilityNodeProvider();
        AccessibilityNodeInfo root = provider.createAccessibilityNodeInfo(-1);
        List<AccessibilityNodeInfo> entries = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            entries.add(provider.createAccessibilityNodeInfo(i));
        }
        return entries;
    }
}
