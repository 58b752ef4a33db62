// Stands in for the holder of the first status code a task failed with (-256 while none).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class Tracker {
    public final AtomicInteger state = new AtomicInteger(-256);
}
