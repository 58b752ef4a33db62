// Stand-in for a dropdown's overlay state (expanded and visible states). Only an unreached branch of
// SwitchLambda (case 12) uses it.
package unnamed;

public class OverlayState {
    public final MutableValue expanded;
    public final MutableValue visible;

    public OverlayState(MutableValue expanded, MutableValue visible) {
        this.expanded = expanded;
        this.visible = visible;
    }
}
