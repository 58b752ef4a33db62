// Stands in for the Compose UI host view that a fling moves focus in (FlingListener): its owner view
// hands out the focus owner.
package unnamed;

public final class FocusHost {
    public final Owner view;

    public FocusHost(Owner view) {
        this.view = view;
    }

    public interface Owner {
        Object getFocusOwner();
    }
}
