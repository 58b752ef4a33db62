// Stand-in for the previous job a new one replaces. Only an unreached label of AccountSetupCoroutine2 (label 2) uses it.
package unnamed;

public interface JobHandle {
}
