// Stands in for the type HexFormatter's kind 0 receives (a value that kind tells apart from a tx1);
// nothing else names it.
package unnamed;

public interface xi {
}
