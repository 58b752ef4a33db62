// Stand-in for kotlinx's marker of a job state that is not final. Only an unreached label of AccountSetupCoroutine2 (the default label) uses it.
package unnamed;

public interface Incomplete {
}
