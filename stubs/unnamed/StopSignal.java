// Stands in for the unknown library signal DelegateTask throws once its work has run, to end the caller's loop.
package unnamed;

public final class StopSignal extends RuntimeException {
    public StopSignal() {
        super(null, null, false, false);
    }
}
