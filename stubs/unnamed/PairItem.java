// Stands in for the item type a PairAction receives two of; this code names only the type.
package unnamed;

public interface PairItem {
}
