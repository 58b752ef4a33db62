// Stands in for the callback a Compose painter layout (PainterLayout.Content) reports to.
package unnamed;

public interface PainterCallback {
}
