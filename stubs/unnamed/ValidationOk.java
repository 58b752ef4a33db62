// Stand-in for an accepted live update. Only an unreached label of AccountSetupCoroutine2 (label 4, the live-update check) uses it.
package unnamed;

public final class ValidationOk {
    public static final ValidationOk INSTANCE = new ValidationOk();

    private ValidationOk() {
    }
}
