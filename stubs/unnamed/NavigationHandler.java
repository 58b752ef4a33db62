// Stands in for the Compose focus owner a key handler (KeyEventActionHandler, kind 3) moves focus in.
package unnamed;

public interface NavigationHandler {
}
