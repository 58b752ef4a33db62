// Stands in for the unknown library type of ConfigState's start and end paints; nothing calls a member of it.
package unnamed;

public interface PaintSpec {
}
