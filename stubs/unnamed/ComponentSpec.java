// Stands in for the component settings a Compose painter layout (PainterLayout.Content) takes.
package unnamed;

public interface ComponentSpec {
}
