// Stands in for Compose UI's ShaderBrush: makes the shader for a packed size.
package unnamed;

import android.graphics.Shader;

public abstract class ShaderBrush extends FillBrush {
    public abstract Shader createShader(long size);
}
