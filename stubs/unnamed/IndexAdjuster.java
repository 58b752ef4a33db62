// Stands in for Compose's OffsetMapping: maps an offset up (original to transformed) and down
// (transformed to original).
package unnamed;

public interface IndexAdjuster {
    int adjustIndexUp(int offset);

    int adjustIndexDown(int offset);
}
