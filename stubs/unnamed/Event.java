// Stands in for the event an Observable handles; the first commit names only the type.
package unnamed;

public interface Event {
}
