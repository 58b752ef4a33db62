// Stands in for the event an Observable handles; this code names only the type.
package unnamed;

public interface Event {
}
