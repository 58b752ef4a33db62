// Stand-in for the registration that ties a back callback to its owner. Only an unreached branch of
// SwitchLambda (case 5) uses it.
package unnamed;

public class ObserverEntry {
    public final BackCallbackOwner owner;
    public final InnerCallback callback;

    public ObserverEntry(BackCallbackOwner owner, InnerCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
