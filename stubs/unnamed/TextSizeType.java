// Stands in for androidx.compose.ui.unit.TextUnitType.
package unnamed;

public final class TextSizeType {
    private TextSizeType() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String describe(long type) {
        return type == TextUnitMath.SP ? "Sp" : type == TextUnitMath.EM ? "Em" : "Unspecified";
    }
}
