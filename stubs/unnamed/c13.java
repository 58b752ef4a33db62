// Stands in for an unknown library base class whose constructor takes one value (AccountRouteBase passes null).
package unnamed;

public abstract class c13 {
    public final Object owner;

    protected c13(Object owner) {
        this.owner = owner;
    }
}
