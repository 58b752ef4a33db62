/*
 * Base class whose constructor always passes null to the PlatformComponent constructor.
 */
package unnamed;

public abstract class AbstractPlatformBase extends PlatformComponent {
   protected AbstractPlatformBase() {
      super(null);
   }
}
