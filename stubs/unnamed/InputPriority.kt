// Stand-in for Compose's MutatePriority. An unreached case of SuspendTask (6) uses UserInput; the drawer
// state (TransitionController) animates at Default.
package unnamed

enum class InputPriority {
    Default,
    UserInput
}
