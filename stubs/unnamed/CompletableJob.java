// Stand-in for a job whose state a blocking wait reads. Only an unreached label of AccountSetupCoroutine2 (the default label) uses it.
package unnamed;

public abstract class CompletableJob {
    public abstract Object getState();
}
