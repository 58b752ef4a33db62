// Stands in for an unknown library base class whose constructor takes one value (AbstractPlatformBase passes null).
package unnamed;

public abstract class PlatformComponent {
    public final Object owner;

    protected PlatformComponent(Object owner) {
        this.owner = owner;
    }
}
