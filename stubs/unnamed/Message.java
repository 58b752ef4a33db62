// Stands in for the state a composition context keeps for moved content: no members are called on it.
package unnamed;

public interface Message {
}
