// Stands in for androidx.compose.foundation.MutatePriority: the priority of a MutatorMutex
// mutation; one of equal or higher priority cancels the current one.
package unnamed;

public enum lp1 {
    Default,
    UserInput,
    PreventUserInput
}
