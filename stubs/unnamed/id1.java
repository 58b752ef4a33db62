// Stands in for the unknown library type of FlaggedValue's value; nothing calls a member of it.
package unnamed;

public interface id1 {
}
