// Stands in for the checks of Compose's ValidatingOffsetMapping: a mapped offset must lie within
// 0 and the length of the text it maps into.
package unnamed;

public final class IndexChecks {
    private IndexChecks() {
    }

    public static void verifyUp(int transformed, int transformedLength, int original) {
        if (transformed < 0 || transformed > transformedLength) {
            throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: "
                    + original + " -> " + transformed + " is not in range of transformed text [0, "
                    + transformedLength + "]");
        }
    }

    public static void verifyDown(int original, int originalLength, int transformed) {
        if (original < 0 || original > originalLength) {
            throw new IllegalStateException("OffsetMapping.transformedToOriginal returned invalid mapping: "
                    + transformed + " -> " + original + " is not in range of original text [0, "
                    + originalLength + "]");
        }
    }
}
