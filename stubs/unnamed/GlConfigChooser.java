// Stands in for libGDX's GdxEglConfigChooser: picks an ES 2 config with RGB565 or better and a depth buffer.
package unnamed;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public final class GlConfigChooser implements GLSurfaceView.EGLConfigChooser {
    private static final int[] ATTRIBUTES = {
            EGL10.EGL_RED_SIZE, 5,
            EGL10.EGL_GREEN_SIZE, 6,
            EGL10.EGL_BLUE_SIZE, 5,
            EGL10.EGL_DEPTH_SIZE, 16,
            12352, 4, // EGL_RENDERABLE_TYPE: OpenGL ES 2
            EGL10.EGL_NONE
    };

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] count = new int[1];
        egl.eglChooseConfig(display, ATTRIBUTES, null, 0, count);
        if (count[0] <= 0) {
            throw new IllegalArgumentException("No OpenGL ES 2.0 config matches");
        }
        EGLConfig[] configs = new EGLConfig[count[0]];
        egl.eglChooseConfig(display, ATTRIBUTES, configs, count[0], count);
        return configs[0];
    }
}
