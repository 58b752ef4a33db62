// Stands in for the mode setting a Compose painter layout (PainterLayout.Content) takes.
package unnamed;

public interface ModeSpec {
}
