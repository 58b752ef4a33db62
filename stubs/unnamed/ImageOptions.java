// Stands in for libGDX's TextureLoader.TextureParameter (filters and wraps are GL constants).
package unnamed;

import android.opengl.GLES20;

public class ImageOptions extends LoaderParameters {
    public int level;
    public boolean flipped;
    public int minFilter = GLES20.GL_NEAREST;
    public int magFilter = GLES20.GL_NEAREST;
    public int wrapS = GLES20.GL_CLAMP_TO_EDGE;
    public int wrapT = GLES20.GL_CLAMP_TO_EDGE;
}
