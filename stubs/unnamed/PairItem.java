// Stands in for the item type a PairAction receives two of; the first commit names only the type.
package unnamed;

public interface PairItem {
}
