// Stand-in for a channel's closed marker (its cause). Only an unreached case of ActionDispatcher (23)
// builds it.
package unnamed;

public final class ClosedResult {
    public final Throwable cause;
    public final boolean handled;

    public ClosedResult(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
