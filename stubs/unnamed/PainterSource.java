// Stands in for the painter (image source) a Compose painter layout (PainterLayout.Content) draws.
package unnamed;

public interface PainterSource {
}
