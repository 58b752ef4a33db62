/*
 * OpenGL texture whose release deletes its GL handle and removes itself from the current app's
 * list in texturesByActivity, and whose bind uploads a KtxFile as a cube map after applying
 * filter, wrap and anisotropy settings.
 */
package unnamed;

import android.opengl.GLES20;

import com.sytarix.bannerandbarter.platform.MainActivity;

import java.util.HashMap;

public final class GlTexture extends GlTextureBase {
    public KtxFile glState;
    public static final HashMap texturesByActivity = new HashMap();

    @Override
    public final void release() {
        int handle = this.glHandle;
        if (handle != 0) {
            if (handle != 0) {
                TaskEngine ubyteArray = PlatformServices.gl;
                // glDeleteTextures takes an array, so the handle goes through the shared tmpInts
                // array; zeroing glHandle afterwards makes a second release skip everything.
                int[] iArr = (int[]) ubyteArray.tmpInts;
                iArr[0] = handle;
                GLES20.glDeleteTextures(1, iArr, 0);
                this.glHandle = 0;
            }
            this.glState.getClass();
            MainActivity mainActivity = PlatformServices.app;
            HashMap hashMap = texturesByActivity;
            if (hashMap.get(mainActivity) != null) {
                ((ArrayBag) hashMap.get(PlatformServices.app)).removeValue(this, true);
            }
        }
    }

    public final void bind(KtxFile ktxFile) {
        if (!ktxFile.isPrepared()) {
            ktxFile.prepare();
        }
        // Binding first makes the parameter calls and the upload act on this texture, which is
        // unbound again once the upload is done.
        bindTexture();
        applyFilter(this.minFilter, magFilter);
        applyWrap(uWrap, vWrap);
        applyAnisotropicFilter(anisotropicFilterLevel);
        // 34067 is GL_TEXTURE_CUBE_MAP
        ktxFile.upload(34067);
        PlatformServices.gl.getClass();
        GLES20.glBindTexture(glTarget, 0);
    }

    public GlTexture(int i, int i2) {
        super(i, i2);
    }
}
