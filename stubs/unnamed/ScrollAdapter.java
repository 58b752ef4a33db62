// Stand-in for a scrollable node's scroll logic (scrollBy on its scroller). Only an unreached branch of
// SwitchLambda (case 14) uses it.
package unnamed;

public class ScrollAdapter {
    public interface Scroller {
        float scrollBy(float delta);
    }

    public final Scroller scroller;

    public ScrollAdapter(Scroller scroller) {
        this.scroller = scroller;
    }
}
