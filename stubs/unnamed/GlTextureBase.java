// Stands in for libGDX's GLTexture: a GL texture name with its filter and wrap state.
package unnamed;

import android.opengl.GLES20;

public abstract class GlTextureBase {
    public final int glTarget;
    public int glHandle;
    public int minFilter = GLES20.GL_NEAREST;
    public int magFilter = GLES20.GL_NEAREST;
    public int uWrap = GLES20.GL_CLAMP_TO_EDGE;
    public int vWrap = GLES20.GL_CLAMP_TO_EDGE;
    public float anisotropicFilterLevel = 1.0f;

    public GlTextureBase(int glTarget, int glHandle) {
        this.glTarget = glTarget;
        this.glHandle = glHandle;
    }

    public void bindTexture() {
        GLES20.glBindTexture(glTarget, glHandle);
    }

    public void applyFilter(int min, int mag) {
        minFilter = min;
        magFilter = mag;
        GLES20.glTexParameteri(glTarget, GLES20.GL_TEXTURE_MIN_FILTER, min);
        GLES20.glTexParameteri(glTarget, GLES20.GL_TEXTURE_MAG_FILTER, mag);
    }

    public void applyWrap(int u, int v) {
        uWrap = u;
        vWrap = v;
        GLES20.glTexParameteri(glTarget, GLES20.GL_TEXTURE_WRAP_S, u);
        GLES20.glTexParameteri(glTarget, GLES20.GL_TEXTURE_WRAP_T, v);
    }

    public void applyAnisotropicFilter(float level) {
        anisotropicFilterLevel = level;
    }

    public abstract void release();
}
