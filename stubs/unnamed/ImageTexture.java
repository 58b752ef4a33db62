// Stands in for libGDX's Texture. The GL upload is a plain stand-in (a texture name is generated, no
// pixels are sent); size and parameters are real. Textures are registered per activity so the
// renderer can reload them when the GL context is recreated.
package unnamed;

import android.opengl.GLES20;

import com.badlogic.gdx.utils.Array;
import com.sytarix.bannerandbarter.platform.MainActivity;

import java.util.HashMap;

public final class ImageTexture extends GlTextureBase {
    public static final HashMap managedTextures = new HashMap();
    public ImageData source;
    public boolean disposed;

    public ImageTexture(ImageData data) {
        super(GLES20.GL_TEXTURE_2D, generateName());
        load(data);
        MainActivity app = PlatformServices.app;
        if (app != null) {
            Array textures = (Array) managedTextures.get(app);
            if (textures == null) {
                textures = new ArrayBag();
                managedTextures.put(app, textures);
            }
            textures.add(this);
        }
    }

    public ImageTexture(AssetFile file, int format, boolean mipmaps) {
        this(ImageData.load(file, 0, false));
    }

    private static int generateName() {
        int[] names = new int[1];
        GLES20.glGenTextures(1, names, 0);
        return names[0];
    }

    public void load(ImageData data) {
        this.source = data;
        if (!data.isReady()) {
            data.decode();
        }
        bindTexture();
        applyParameters();
        GLES20.glBindTexture(glTarget, 0);
    }

    public int getWidth() {
        return source.width;
    }

    public int getHeight() {
        return source.height;
    }

    public void bind() {
        bindTexture();
    }

    public void applyParameters() {
        applyFilter(minFilter, magFilter);
        applyWrap(uWrap, vWrap);
    }

    public void setFilter(int min, int mag) {
        bind();
        applyFilter(min, mag);
    }

    public void setWrap(int u, int v) {
        bind();
        applyWrap(u, v);
    }

    @Override
    public void release() {
        if (glHandle != 0) {
            GLES20.glDeleteTextures(1, new int[]{glHandle}, 0);
            glHandle = 0;
        }
    }

    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        release();
        Array textures = (Array) managedTextures.get(PlatformServices.app);
        if (textures != null) {
            textures.removeValue(this, true);
        }
    }
}
