/*
 * Drives OpenGL ES 2.0 rendering on Android as the GLSurfaceView renderer. The constructor probes
 * EGL for an ES 2.0 capable config, then wires a GameSurfaceView to this instance, and the GL
 * thread calls onSurfaceCreated, onSurfaceChanged and onDrawFrame in turn. onSurfaceCreated
 * installs the shared GL wrapper, logs the framebuffer format and recreates this activity's
 * managed meshes, textures, cubemaps and shaders for the new context, while onSurfaceChanged
 * starts the game on the first size. Other threads post pause, resume and destroy requests as
 * volatile flags under frameLock, and onDrawFrame consumes each one once, running listeners,
 * queued runnables, input and the game queue on the GL thread.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.sytarix.bannerandbarter.platform.MainActivity;

import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.SnapshotArray;

import java.util.HashMap;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

public final class AndroidGlRenderer implements GLSurfaceView.Renderer {
    public final MainActivity activity;
    public final ApplicationConfig glLifecycle;
    /**
     * Nanosecond timestamp of the previous frame; onDrawFrame derives deltaTime from it, and
     * onSurfaceCreated resets it so time spent recreating resources is not counted.
     */
    public long lastFrameTime = System.nanoTime();
    /**
     * Seconds between the last two frames, for example 16,666,667 ns elapsed gives about 0.0167;
     * it is forced to 0 on the frame that handles a resume.
     */
    public float deltaTime = 0;
    public long lastFpsTime = System.nanoTime();
    /**
     * Set by the first onSurfaceChanged, so game start and the initial mode request happen only
     * once even when the surface is resized or recreated.
     */
    public volatile boolean surfaceInitialized = false;
    /**
     * When true, each frame drains activity.pendingRunnables and then processes input and the game
     * queue; it becomes true only after the surface is first initialized.
     */
    public volatile boolean runnablesPending = false;
    /**
     * Pause, resume and destroy requests are set by other threads and read and cleared by
     * onDrawFrame under frameLock; clearing pause or destroy also calls notifyAll, so a thread
     * waiting on frameLock wakes once the request has been taken.
     */
    public volatile boolean pauseRequested = false;
    public volatile boolean resumeRequested = false;
    public volatile boolean destroyRequested = false;
    public boolean flag = true;
    public final GameSurfaceView glView;
    /**
     * Created on the first onSurfaceCreated and published to PlatformServices.gl and gl20; later
     * contexts keep the same instance.
     */
    public TaskEngine glCache;
    /**
     * Extension list fetched lazily by supportsExtension and kept for later calls.
     */
    public String glExtensions;
    public int width, height, safeInsetLeft, safeInsetTop, safeInsetBottom, safeInsetRight;
    /**
     * Out-parameter shared by every getConfigAttrib call, so those calls must stay on one thread.
     */
    public final int[] configValue = new int[1];
    public static volatile boolean enforceContinuous = false;
    /**
     * Monitor that guards the request flags between the threads that post requests and the GL
     * thread.
     */
    public final Object frameLock = new Object();

    /**
     * Fails through ErrorUtil.failWith when the default display has no matching config. The probe
     * display is initialized and terminated here, before the view creates its own context with
     * GlConfigChooser.
     */
    public AndroidGlRenderer(MainActivity activity, ApplicationConfig codec, ResolutionStrategy graphicsCodec) {
        this.glLifecycle = codec;
        this.activity = activity;

        // Check for an OpenGL ES 2.0 capable config
        EGL10 egl = (EGL10)EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        egl.eglInitialize(display, version);

        // Asks for at least 4 bits per colour channel; the attribute list is a key, value sequence
        // ended by EGL_NONE.
        int[] configAttrs = {
                EGL10.EGL_RED_SIZE, 4,
                EGL10.EGL_GREEN_SIZE, 4,
                EGL10.EGL_BLUE_SIZE, 4,
                12352, 4, // EGL_RENDERABLE_TYPE: OpenGL ES 2
                EGL10.EGL_NONE
        };

        // Room for 10 matches is given, but only the count written to num_config is used for the
        // check below.
        EGLConfig[] configs = new EGLConfig[10];
        int[] num_config = new int[1];
        egl.eglChooseConfig(display, configAttrs, configs, 10, num_config);
        egl.eglTerminate(display);

        boolean gl20 = num_config[0] > 0;
        if (!gl20) ErrorUtil.failWith("libGDX requires OpenGL ES 2.0");

        GlConfigChooser config = new GlConfigChooser();
        glView = new GameSurfaceView(activity, graphicsCodec);
        glView.setEGLConfigChooser(config);
        glView.setRenderer(this);

        // Keeps the EGL context across pause so GL objects survive; if the context is lost anyway,
        // onSurfaceCreated rebuilds the managed resources.
        glView.setPreserveEGLContextOnPause(true);
        glView.setFocusable(true);
        glView.setFocusableInTouchMode(true);
    }

    /**
     * Logs one line per resource kind with the managed count for each activity, for example two
     * activities holding 3 and 5 meshes give "Managed meshes/app: { 3 5 }"; the order of the
     * numbers follows the map's iteration order.
     */
    public static void logManagedStatus() {
        StringBuilder meshesLine = new StringBuilder("Managed meshes/app: { ");
        HashMap meshes = GlMesh.managedMeshes;
        for (MainActivity app : (Set<MainActivity>) meshes.keySet()) {
            meshesLine.append(((ArrayBag) meshes.get(app)).size);
            meshesLine.append(" ");
        }
        PlatformServices.app.logInfo("AndroidGraphics", meshesLine.append("}").toString());

        StringBuilder texturesLine = new StringBuilder("Managed textures/app: { ");
        HashMap textures = ImageTexture.managedTextures;
        for (MainActivity app : (Set<MainActivity>) textures.keySet()) {
            texturesLine.append(((ArrayBag) textures.get(app)).size);
            texturesLine.append(" ");
        }
        PlatformServices.app.logInfo("AndroidGraphics", texturesLine.append("}").toString());

        StringBuilder cubemapsLine = new StringBuilder("Managed cubemap/app: { ");
        HashMap cubemaps = GlTexture.texturesByActivity;
        for (MainActivity app : (Set<MainActivity>) cubemaps.keySet()) {
            cubemapsLine.append(((ArrayBag) cubemaps.get(app)).size);
            cubemapsLine.append(" ");
        }
        PlatformServices.app.logInfo("AndroidGraphics", cubemapsLine.append("}").toString());

        // Shaders live in a libGDX ObjectMap, so its key iterator is walked instead of a key set.
        StringBuilder shadersLine = new StringBuilder("Managed shaders/app: { ");
        ObjectMap shaders = ShaderHandle.managedShaders;
        ObjectMap.Keys keys = shaders.keys();
        while (keys.hasNext()) {
            shadersLine.append(((ArrayBag) shaders.get((MainActivity) keys.next())).size);
            shadersLine.append(" ");
        }
        PlatformServices.app.logInfo("AndroidGraphics", shadersLine.append("}").toString());

        StringBuilder buffersLine = new StringBuilder("Managed buffers/app: { ");
        HashMap buffers = GlBufferObject.managedBuffers;
        for (MainActivity app : (Set<MainActivity>) buffers.keySet()) {
            buffersLine.append(((ArrayBag) buffers.get(app)).size);
            buffersLine.append(" ");
        }
        PlatformServices.app.logInfo("AndroidGraphics", buffersLine.append("}").toString());
    }

    /**
     * Returns the attribute value, or 0 when EGL reports failure, so an attribute the driver lacks
     * is logged as 0.
     */
    public final int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attr) {
        if (egl.eglGetConfigAttrib(display, config, attr, configValue)) return configValue[0];
        return 0;
    }

    public final void requestRendering() {
        if (glView != null) glView.requestRender();
    }

    /**
     * Must run on the GL thread with a current context the first time, because the list is read
     * from GL and then cached; the check is a substring test on that list.
     */
    public final boolean supportsExtension(String extension) {
        if (glExtensions == null) {
            // Throws NullPointerException if the GL wrapper has not been installed yet.
            PlatformServices.gl.getClass();
            glExtensions = GLES20.glGetString(GLES20.GL_EXTENSIONS);
        }
        return glExtensions.contains(extension);
    }

    /**
     * The insets are zeroed first, so they stay 0 when the window has no root insets, no display
     * cutout, or the query throws UnsupportedOperationException.
     */
    public final void updateSafeInsets() {
        safeInsetLeft = 0;
        safeInsetTop = 0;
        safeInsetRight = 0;
        safeInsetBottom = 0;
        try {
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            if (insets != null) {
                DisplayCutout cutout = insets.getDisplayCutout();
                if (cutout != null) {
                    safeInsetRight = cutout.getSafeInsetRight();
                    safeInsetBottom = cutout.getSafeInsetBottom();
                    safeInsetTop = cutout.getSafeInsetTop();
                    safeInsetLeft = cutout.getSafeInsetLeft();
                }
            }
        } catch (UnsupportedOperationException e) {
            PlatformServices.app.logInfo("AndroidGraphics", "Unable to get safe area insets");
        }
    }

    /**
     * Runs once per frame in a fixed order: timing, a snapshot of the requests, resume, queued
     * work, pause, then destroy. Because resume comes before the queued work and pause and destroy
     * come after it, work queued before a pause still runs in that frame before the game is paused
     * or disposed.
     */
    @Override
    public final void onDrawFrame(GL10 gl) {
        long time = System.nanoTime();

        // Clamps a timestamp that is older than the stored one, which would otherwise produce a
        // negative delta.
        if (lastFrameTime > time) lastFrameTime = time;

        // After a resume the gap spans the whole paused period, so the delta is reported as 0
        // instead.
        if (!resumeRequested) {
            deltaTime = (time - lastFrameTime) / 1000000000.0f;
        } else {
            deltaTime = 0;
        }

        lastFrameTime = time;
        boolean lrunning, lpause, ldestroy, lresume;
        // Copies the flags and clears the one-shot requests as one atomic step, then acts on the
        // copies outside the lock so posting threads are not blocked during callbacks.
        synchronized (frameLock) {
            lrunning = this.runnablesPending;
            lpause = pauseRequested;
            ldestroy = destroyRequested;
            lresume = resumeRequested;
            if (resumeRequested) resumeRequested = false;
            if (pauseRequested) {
                pauseRequested = false;
                frameLock.notifyAll();
            }
            if (destroyRequested) {
                destroyRequested = false;
                frameLock.notifyAll();
            }
        }

        if (lresume) {
            // SnapshotArray.begin returns a stable array, so listeners can be added or removed
            // while they are called; end releases the snapshot.
            SnapshotArray listeners = activity.lifecycleListeners;
            synchronized (listeners) {
                LifecycleObserver[] objects = (LifecycleObserver[]) listeners.begin();
                int len = listeners.size;
                for (int i = 0; i < len; i++) {
                    objects[i].onResume();
                }
                listeners.end();
            }

            AppController game = activity.game;
            AppListener s = activity.listener;
            if (s != null) s.resume();

            LocalEventSink pipeline = game.defaultBus;
            if (pipeline != null) pipeline.resume();
            PlatformServices.app.logInfo("AndroidGraphics", "resumed");
        }

        // Runnables are moved into pendingLists under the lock and run outside it, so a runnable
        // can queue new work without deadlocking; that new work runs on a later frame.
        if (lrunning) {
            synchronized (activity.pendingRunnables) {

                activity.pendingLists.clear();
                activity.pendingLists.addAll(activity.pendingRunnables.items, 0,
                        activity.pendingRunnables.size);
                activity.pendingRunnables.clear();
            }
            for (int i = 0; i < activity.pendingLists.size; i++) {
                ((Runnable) activity.pendingLists.get(i)).run();
            }
            activity.inputHandler.processEvents();
            activity.game.drainQueue();
        }

        if (lpause) {
            SnapshotArray listeners = activity.lifecycleListeners;
            synchronized (listeners) {
                LifecycleObserver[] objects = (LifecycleObserver[]) listeners.begin();
                int len = listeners.size;
                for (int i = 0; i < len; i++) {
                    objects[i].onPause();
                }
            }
            AppController game = activity.game;
            LocalEventSink pipeline = game.defaultBus;
            if (pipeline != null) pipeline.pause();
            AppListener s = activity.listener;
            if (s != null) s.pause();
            PlatformServices.app.logInfo("AndroidGraphics", "paused");
        }

        if (ldestroy) {
            SnapshotArray listeners = activity.lifecycleListeners;
            synchronized (listeners) {
                LifecycleObserver[] objects = (LifecycleObserver[]) listeners.begin();
                int len = listeners.size;
                for (int i = 0; i < len; i++) {
                    objects[i].onDispose();
                }
            }
            activity.game.dispose();
            PlatformServices.app.logInfo("AndroidGraphics", "destroyed");
        }

        if (time - lastFpsTime > 1000000000) {
            lastFpsTime = time;
        }
    }

    /**
     * Records the size, refreshes the safe insets and sets the viewport. On the first call it
     * starts the game, requests its initial mode and turns on per-frame processing of queued
     * runnables; every call then forwards the size to the listener.
     */
    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        this.width = width;
        this.height = height;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        updateSafeInsets();
        gl.glViewport(0, 0, this.width, this.height);
        if (!surfaceInitialized) {
            AppController game = activity.game;
            game.start();
            game.requestMode(game.initialMode);
            surfaceInitialized = true;
            synchronized (this) {
                runnablesPending = true;
            }
        }
        AppListener s = activity.listener;
        if (s != null) s.resize(width, height);
    }

    /**
     * Runs whenever a GL context is created, including after a context loss. The GL wrapper is
     * installed only once, the chosen config is logged, and GPU objects are recreated for this
     * activity's managed resources before the counts are logged and the viewport is set.
     */
    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLContext context = egl.eglGetCurrentContext();
        String versionString = gl.glGetString(GL10.GL_VERSION);
        String vendorString = gl.glGetString(GL10.GL_VENDOR);
        String rendererString = gl.glGetString(GL10.GL_RENDERER);
        // For example "OpenGL ES 3.2 V@..." captures "3.2", which splits into "3" and "2"; parts
        // that are not numbers fall back to defaults of 2, 0 and 0.
        Matcher m = Pattern.compile("OpenGL ES (\\d(\\.\\d){0,2})").matcher(versionString);
        if (m.find()) {
            String[] v = m.group(1).split("\\.");
            ParseUtils.parseIntOrDefault(v[0], 2);
            if (v.length >= 2) ParseUtils.parseIntOrDefault(v[1], 0);
            if (v.length >= 3) ParseUtils.parseIntOrDefault(v[2], 0);
        } else {
            PlatformServices.app.logInfo("GLVersion", "Invalid version string: " + versionString);
        }

        if (glCache == null) {
            TaskEngine curGLES = new TaskEngine(1);
            curGLES.tmpInts = new int[1];
            curGLES.tmpInts2 = new int[1];
            curGLES.tmpInts3 = new int[1];
            curGLES.tmpBytes = new byte[512];

            glCache = curGLES;
            PlatformServices.gl = PlatformServices.gl20 = curGLES;

            PlatformServices.app.logInfo("AndroidGraphics", "OGL renderer: " + gl.glGetString(GL10.GL_RENDERER));
            PlatformServices.app.logInfo("AndroidGraphics", "OGL vendor: " + gl.glGetString(GL10.GL_VENDOR));
            PlatformServices.app.logInfo("AndroidGraphics", "OGL version: " + gl.glGetString(GL10.GL_VERSION));
            PlatformServices.app.logInfo("AndroidGraphics", "OGL extensions: " + gl.glGetString(GL10.GL_EXTENSIONS));
        }
        egl = (EGL10) EGLContext.getEGL();
        EGLDisplay eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        int r = getConfigAttrib(egl, eglDisplay, config, EGL10.EGL_RED_SIZE);
        int g = getConfigAttrib(egl, eglDisplay, config, EGL10.EGL_GREEN_SIZE);
        int b = getConfigAttrib(egl, eglDisplay, config, EGL10.EGL_BLUE_SIZE);
        int a = getConfigAttrib(egl, eglDisplay, config, EGL10.EGL_ALPHA_SIZE);
        int d = getConfigAttrib(egl, eglDisplay, config, EGL10.EGL_DEPTH_SIZE);
        int s = getConfigAttrib(egl, eglDisplay, config, EGL10.EGL_STENCIL_SIZE);
        // 12513: NV coverage samples
        int samples = Math.max(getConfigAttrib(egl, eglDisplay, config, EGL10.EGL_SAMPLES),
                getConfigAttrib(egl, eglDisplay, config, 12513));
        boolean coverageSample = getConfigAttrib(egl, eglDisplay, config,
                12513) != 0;

        PlatformServices.app.logInfo("AndroidGraphics", "framebuffer: (" + r + ", " + g + ", " + b + ", " + a + ")");
        PlatformServices.app.logInfo("AndroidGraphics", "depthbuffer: (" + d + ")");
        PlatformServices.app.logInfo("AndroidGraphics", "stencilbuffer: (" + s + ")");
        PlatformServices.app.logInfo("AndroidGraphics", "samples: (" + samples + ")");
        PlatformServices.app.logInfo("AndroidGraphics", "coverage sampling: (" + coverageSample + ")");

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        updateSafeInsets();

        // GL names from the old context are no longer valid, so each managed object of this
        // activity is rebuilt against the new context.
        ArrayBag meshes = (ArrayBag) GlMesh.managedMeshes.get(activity);
        if (meshes != null) {
            for (int i = 0; i < meshes.size; i++) {
                ((GlMesh) meshes.get(i)).vertices.invalidate();

                ((GlMesh) meshes.get(i)).indices.invalidate();
            }
        }

        ArrayBag textures = (ArrayBag) ImageTexture.managedTextures.get(activity);
        if (textures != null) {
            // Each texture gets a new name from glGenTextures through the shared scratch array and
            // is then reloaded from its retained source.
            for (int i = 0; i < textures.size; i++) {
                ImageTexture tex = (ImageTexture) textures.get(i);
                tex.source.getClass();
                int[] tmp = (int[]) PlatformServices.gl.tmpInts;
                GLES20.glGenTextures(1, tmp, 0);
                tex.glHandle = tmp[0];
                tex.load(tex.source);
            }
        }

        ArrayBag cubemaps = (ArrayBag) GlTexture.texturesByActivity.get(activity);
        if (cubemaps != null) {
            for (int i = 0; i < cubemaps.size; i++) {
                GlTexture cubemap = (GlTexture) cubemaps.get(i);
                KtxFile data = cubemap.glState;
                data.getClass();
                int[] tmp = (int[]) PlatformServices.gl.tmpInts;
                GLES20.glGenTextures(1, tmp, 0);
                cubemap.glHandle = tmp[0];
                cubemap.bind(data);
            }
        }

        ArrayBag buffers = (ArrayBag) FrameBufferHandle.managedFrameBuffers.get(activity);
        if (buffers != null && buffers.size > 0) {
            buffers.get(0).getClass();
            ErrorUtil.fail();
            return;
        }

        if (PlatformServices.gl20 == null) {
            ObjectMap shaders = ShaderHandle.managedShaders;
        } else {
            // Shaders are flagged as invalidated and compiled again against the new context.
            ArrayBag list = (ArrayBag) ShaderHandle.managedShaders.get(activity);
            if (list != null) {
                for (int i = 0; i < list.size; i++) {
                    ((ShaderHandle) list.get(i)).invalidated = true;
                    ((ShaderHandle) list.get(i)).compile();
                }
            }
        }

        if (PlatformServices.gl20 == null) {
            HashMap managedBuffers = GlBufferObject.managedBuffers;
        } else {
            ArrayBag buffers1 = (ArrayBag) GlBufferObject.managedBuffers.get(activity);
            if (buffers1 != null && buffers1.size > 0) {
                buffers1.get(0).getClass();
                ErrorUtil.fail();
                return;
            }
        }

        logManagedStatus();

        // Width and height are set to the display size here; GLSurfaceView calls onSurfaceChanged
        // afterwards, which replaces them with the surface size.
        Display display = activity.getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        height = display.getHeight();
        // Restarts frame timing so the first frame in the new context does not count the time
        // spent recreating resources.
        lastFrameTime = System.nanoTime();
        gl.glViewport(0, 0, width, height);
    }
}
