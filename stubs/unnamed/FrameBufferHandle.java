// Stands in for libGDX's TextureArray registry: the texture arrays of an activity, per activity.
package unnamed;

import java.util.HashMap;

public final class FrameBufferHandle {
    public static final HashMap managedFrameBuffers = new HashMap();
}
