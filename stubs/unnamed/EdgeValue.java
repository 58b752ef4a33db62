// Stands in for the unknown library type of ConfigState's edge and bound values; nothing calls a member of it.
package unnamed;

public interface EdgeValue {
}
