// Stands in for androidx.compose.foundation.layout.BoxKt (rememberBoxMeasurePolicy).
package unnamed;

public final class BoxKt {
    private BoxKt() {
    }

    public static BoxPolicy rememberBoxMeasurePolicy(Alignments alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
