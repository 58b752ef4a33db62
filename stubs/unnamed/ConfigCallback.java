// Stands in for the unknown library type of ConfigState's callback; nothing calls a member of it.
package unnamed;

public interface ConfigCallback {
}
