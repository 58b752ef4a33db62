// Stand-in for a back callback waiting to be added to a dispatcher (its callback and its owner).
// Only an unreached branch of SwitchLambda (case 5) uses it.
package unnamed;

public class Pending {
    public Object payload;
    public BackCallbackOwner owner;
}
