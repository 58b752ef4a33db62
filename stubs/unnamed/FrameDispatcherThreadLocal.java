// Stands in for AndroidUiDispatcher's per-thread dispatcher (its currentThread ThreadLocal): a FrameDispatcher
// over the calling thread's Looper and Choreographer; a thread without a Looper has none.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public final class FrameDispatcherThreadLocal extends ThreadLocal {
    public final int kind;

    public FrameDispatcherThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("no Looper on this thread");
        }
        return new FrameDispatcher(Choreographer.getInstance(), new Handler(looper));
    }
}
