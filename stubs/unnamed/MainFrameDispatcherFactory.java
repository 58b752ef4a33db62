// Stands in for the factory of androidx.compose.ui.platform.AndroidUiDispatcher.Main (the lazy that
// FrameDispatcher holds): the dispatcher of the main thread, over its Choreographer and Looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import kotlin.jvm.functions.Function0;

public final class MainFrameDispatcherFactory implements Function0 {
    public static final MainFrameDispatcherFactory q = new MainFrameDispatcherFactory();

    private MainFrameDispatcherFactory() {
    }

    @Override
    public Object invoke() {
        return new FrameDispatcher(Choreographer.getInstance(), new Handler(Looper.getMainLooper()));
    }
}
