// Stand-in for a pointer-input modifier node registered on a modifier context. Only an unreached branch
// of SwitchLambda (case 15) uses it.
package unnamed;

public class Gesture {
}
