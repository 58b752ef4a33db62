package unnamed;

import android.os.Handler;

public final class FrameTicker implements TreeNode {
    /**
     * Single shared instance that starts active and visible. Its registry and tick job are both
     * bound to this instance.
     */
    public static final FrameTicker INSTANCE = new FrameTicker();
    public int lastFrame;
    public int frameCount;
    public Handler handler;
    public boolean active = true;
    public boolean visible = true;
    public final Registry registry = new Registry(this);
    public final Tick job = new Tick(8, this);

    @Override
    public final Registry getRegistry() {
        return registry;
    }
}
