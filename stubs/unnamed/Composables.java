// Stands in for androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy).
package unnamed;

public final class Composables {
    private Composables() {
    }

    public static ColumnPolicy columnMeasurePolicy(Arrangements arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
