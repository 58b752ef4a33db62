// Stands in for androidx.compose.foundation.MutatePriority: the priority of a MutatorMutex
// mutation; one of equal or higher priority cancels the current one.
package unnamed;

public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
