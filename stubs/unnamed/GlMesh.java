// Stands in for libGDX's Mesh: vertex and index buffers, registered per activity when managed.
package unnamed;

import java.util.HashMap;

public final class GlMesh {
    public static final HashMap managedMeshes = new HashMap();

    public final GlBufferObject vertices = new GlBufferObject();
    public final GlBufferObject indices = new GlBufferObject();
}
