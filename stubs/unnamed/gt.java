// Stands in for Compose UI's ShaderBrush (minified gt): makes the shader for a packed size.
package unnamed;

import android.graphics.Shader;

public abstract class gt extends FillBrush {
    public abstract Shader createShader(long size);
}
