// Stand-in for kotlinx's CoroutineStart as the blocking coroutine is started. Only an unreached label of AccountSetupCoroutine2 (the default label)
// uses it.
package unnamed;

public enum StartMode {
    UNDISPATCHED
}
