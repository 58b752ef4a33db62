// Stand-in for kotlinx's final job state of a failure. Only an unreached label of AccountSetupCoroutine2 (the default label) reads it.
package unnamed;

public final class CompletedFailure {
    public final Throwable cause;

    public CompletedFailure(Throwable cause) {
        this.cause = cause;
    }
}
