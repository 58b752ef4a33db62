// Stands in for the type HexFormatter's kind 0 receives (a value that kind tells apart from a tx1);
// the first commit names it nowhere else.
package unnamed;

public interface xi {
}
