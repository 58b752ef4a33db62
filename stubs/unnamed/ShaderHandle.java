// Stands in for libGDX's ShaderProgram: compiled again when the GL context was recreated.
// Compiling is a plain stand-in that only clears the invalidated mark.
package unnamed;

import com.badlogic.gdx.utils.ObjectMap;

public final class ShaderHandle {
    public static final ObjectMap managedShaders = new ObjectMap();

    public boolean invalidated;

    public void compile() {
        invalidated = false;
    }
}
