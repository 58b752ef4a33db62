// Stands in for the unknown library base of ContentHolder and LayoutCoordinator (a Compose layout
// coordinator base); ContentHolder calls nothing of it.
package unnamed;

public abstract class ec0 {
}
