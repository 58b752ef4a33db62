// Stands in for the unknown library type ContentHolder keeps in source (LayoutCoordinator's current
// placement); ContentHolder calls nothing of it.
package unnamed;

public interface cc0 {
}
