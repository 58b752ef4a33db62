// Stand-in for Compose's MutatePriority. Only an unreached case of SuspendTask (6) uses it.
package unnamed

enum class InputPriority {
    UserInput
}
