// Stands in for libGDX's GL buffer objects (vertex/index buffers and frame buffers). Nothing is
// uploaded, so invalidating a buffer when the context is lost does nothing. Frame buffers of an
// activity are registered in managedBuffers.
package unnamed;

import java.util.HashMap;

public final class GlBufferObject {
    public static final HashMap managedBuffers = new HashMap();

    public void invalidate() {
    }
}
