// Stands in for androidx.compose.foundation.interaction.MutableInteractionSource: tells its
// listeners when a press or focus on the component that emits into it starts and ends.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function1;

public final class InteractionSource {
    /** Press.Press, Press.Release, Press.Cancel, Focus and Unfocus. */
    public static final int PRESS = 0;
    public static final int RELEASE = 1;
    public static final int CANCEL = 2;
    public static final int FOCUS = 3;
    public static final int UNFOCUS = 4;

    private final CopyOnWriteArrayList<Function1> listeners = new CopyOnWriteArrayList<>();

    /** Calls listener with each interaction (an Integer above) from now on. */
    public void collect(Function1 listener) {
        listeners.add(listener);
    }

    public void emit(int interaction) {
        for (Function1 listener : listeners) {
            listener.invoke(interaction);
        }
    }
}
