// Stands in for the placeholder a Compose painter layout (PainterLayout.Content) shows before its
// painter is ready.
package unnamed;

public interface PlaceholderSpec {
}
