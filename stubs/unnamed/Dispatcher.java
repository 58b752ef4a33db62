// Stand-in for a task queue holder and a Room insertion adapter holder. Only unreached cases of
// DispatchLambda2 (25) and SwitchLambda (13) use it.
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class Dispatcher {
    public final Queue queue = new ConcurrentLinkedQueue();
    public Adapter handler;

    public interface Adapter {
        void put(RoomDatabase database, ReadRequest request);
    }
}
