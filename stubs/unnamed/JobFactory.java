// Stand-in for kotlinx's Job() factory and the unboxing of a completed job's state. Only an unreached label of AccountSetupCoroutine2 (the
// default label) calls it.
package unnamed;

public final class JobFactory {
    private JobFactory() {
    }

    public static CompletableJob create() {
        return null;
    }

    public static Object unboxState(Object state) {
        return state;
    }
}
