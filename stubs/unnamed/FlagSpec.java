// Stands in for a flag setting a Compose painter layout (PainterLayout.Content) takes.
package unnamed;

public interface FlagSpec {
}
