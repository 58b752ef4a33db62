// Stands in for the shared counter that gives each job a key handler makes (KeyEventActionHandler,
// kind 1) its id, and the lock it is taken under.
package unnamed;

public final class Synchronizer {
    public static final Object lock = new Object();
    public static long counter;

    private Synchronizer() {
    }
}
