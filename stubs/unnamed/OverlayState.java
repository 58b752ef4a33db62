// Stand-in for a dropdown's overlay state (expanded and visible states). Only an unreached branch of
// SwitchLambda (case 12) uses it.
package unnamed;

public class OverlayState {
    public final MutableState expanded;
    public final MutableState visible;

    public OverlayState(MutableState expanded, MutableState visible) {
        this.expanded = expanded;
        this.visible = visible;
    }
}
