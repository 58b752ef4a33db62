// Stands in for libGDX's ShaderProgram: compiled again when the GL context was recreated.
// Compiling on GL is a plain stand-in: a program name is requested and kept.
package unnamed;

import android.opengl.GLES20;

import com.badlogic.gdx.utils.ObjectMap;

public final class ShaderHandle {
    public static final ObjectMap managedShaders = new ObjectMap();

    public final String vertexShader;
    public final String fragmentShader;
    public boolean invalidated;
    public int program;

    public ShaderHandle(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
        compile();
    }

    public void compile() {
        program = GLES20.glCreateProgram();
        invalidated = false;
    }
}
