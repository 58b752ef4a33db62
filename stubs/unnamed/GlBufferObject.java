// Stands in for libGDX's GL buffer objects (vertex/index buffers and frame buffers): a buffer is
// invalidated when the context is lost and uploaded again on next use. Frame buffers of an
// activity are registered in managedBuffers.
package unnamed;

import java.util.HashMap;

public final class GlBufferObject {
    public static final HashMap managedBuffers = new HashMap();

    public int bufferHandle;
    public boolean dirty = true;

    public void invalidate() {
        bufferHandle = 0;
        dirty = true;
    }
}
