// Stands in for a generated table of int resource ids (R-style styleable array).
package unnamed;

public final class IntTable {
    public static final int[] VALUES = new int[0];

    private IntTable() {
    }
}
