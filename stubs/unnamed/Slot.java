// Stand-in for a content slot handed to a renderer. Only an unreached branch of SwitchLambda (case 26)
// uses it.
package unnamed;

public class Slot {
}
