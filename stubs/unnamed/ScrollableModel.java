// Stand-in for a scrollable's orientation and direction. Only an unreached branch of SwitchLambda
// (case 14) uses it.
package unnamed;

public class ScrollableModel {
    public final Orientation orientation;
    public final boolean reversed;

    public ScrollableModel(Orientation orientation, boolean reversed) {
        this.orientation = orientation;
        this.reversed = reversed;
    }
}
