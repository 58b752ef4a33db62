// Stands in for the entry a timed record pairs with its index and time: no members are called on it.
package unnamed;

public interface EntryValue {
}
