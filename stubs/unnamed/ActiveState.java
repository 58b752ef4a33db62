// Stands in for Compose's TextInputSession: the open text input session. No members are called on it.
package unnamed;

public interface ActiveState {
}
