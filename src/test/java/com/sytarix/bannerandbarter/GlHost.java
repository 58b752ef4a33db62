package com.sytarix.bannerandbarter;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.sytarix.bannerandbarter.platform.MainActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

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

    public static void createSurface(MainActivity activity, int width, int height) {
        activity.graphicsHost.onSurfaceCreated(GL, null);
        activity.graphicsHost.onSurfaceChanged(GL, width, height);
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
