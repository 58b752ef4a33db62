// Stand-in for the back callback registered on a navigation event owner's input. Only an unreached
// branch of SwitchLambda (case 5) uses it.
package unnamed;

public class InnerCallback {
    public final BackCallbackOwner owner;
    public final Object handler;

    public InnerCallback(BackCallbackOwner owner, Object handler) {
        this.owner = owner;
        this.handler = handler;
    }
}
