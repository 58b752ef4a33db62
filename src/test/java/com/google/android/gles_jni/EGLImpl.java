package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Stand-in for the device's EGL, which a JVM host has none of (Robolectric loads this class outside
 * its sandbox, so it can't be shadowed). The display opens at version 1.4 and offers one config for
 * any request; no context or surface is ever made, so nothing is drawn. The GL view's own thread
 * never gets this far, because no surface is created: the start and the tests call the renderer.
 */
public class EGLImpl implements EGL10 {
    private static final EGLDisplay DISPLAY = new EGLDisplay() {
    };

    public boolean eglInitialize(EGLDisplay display, int[] version) {
        if (version != null) {
            version[0] = 1;
            version[1] = 4;
        }
        return true;
    }

    public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
        return false;
    }

    public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
        return false;
    }

    public boolean eglReleaseThread() {
        return true;
    }

    public boolean eglChooseConfig(EGLDisplay display, int[] attributes, EGLConfig[] configs, int size, int[] count) {
        count[0] = 1;
        return true;
    }

    public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
        return false;
    }

    public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int size, int[] count) {
        count[0] = 0;
        return true;
    }

    public int eglGetError() {
        return EGL_SUCCESS;
    }

    public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
        return true;
    }

    public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
        return false;
    }

    public String eglQueryString(EGLDisplay display, int name) {
        return "";
    }

    public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        return false;
    }

    public boolean eglTerminate(EGLDisplay display) {
        return true;
    }

    public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object nativePixmap) {
        return false;
    }

    public boolean eglWaitGL() {
        return true;
    }

    public boolean eglWaitNative(int engine, Object bindTarget) {
        return true;
    }

    public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext shareContext, int[] attributes) {
        return EGL_NO_CONTEXT;
    }

    public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attributes) {
        return EGL_NO_SURFACE;
    }

    public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object nativePixmap, int[] attributes) {
        return EGL_NO_SURFACE;
    }

    public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object nativeWindow, int[] attributes) {
        return EGL_NO_SURFACE;
    }

    public EGLDisplay eglGetDisplay(Object nativeDisplay) {
        return DISPLAY;
    }

    public EGLContext eglGetCurrentContext() {
        return EGL_NO_CONTEXT;
    }

    public EGLDisplay eglGetCurrentDisplay() {
        return EGL_NO_DISPLAY;
    }

    public EGLSurface eglGetCurrentSurface(int readDraw) {
        return EGL_NO_SURFACE;
    }
}
