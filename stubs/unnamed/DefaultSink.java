// Stands in for a shared executor that runs each task on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public final class DefaultSink implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
