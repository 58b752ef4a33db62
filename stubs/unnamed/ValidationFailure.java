// Stand-in for a refused live update and its reason. Only an unreached label of AccountSetupCoroutine2 (label 4, the live-update check) uses it.
package unnamed;

public final class ValidationFailure {
    public final String reason;

    public ValidationFailure(String reason) {
        this.reason = reason;
    }
}
