// Stands in for androidx.compose.foundation.layout.RowKt (rowMeasurePolicy).
package unnamed;

public final class RowKt {
    private RowKt() {
    }

    public static RowPolicy rowMeasurePolicy(Arrangements arrangement, RowAlignment alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
