// Stand-in for a Play Services binding callback that knows its owning client. Only an unreached
// branch of TaskRunner (case 10) uses it.
package unnamed;

public class ServiceBinding {
    public final Object owner;

    public ServiceBinding(Object owner) {
        this.owner = owner;
    }
}
