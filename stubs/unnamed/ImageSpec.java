// Stands in for the image settings (alignment, scale) a Compose painter layout (PainterLayout.Content)
// takes.
package unnamed;

public interface ImageSpec {
}
