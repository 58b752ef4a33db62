// Stands in for Kotlin's RangesKt.coerceIn for floats.
package unnamed;

import kotlin.ranges.RangesKt;

public final class MathUtil {
    private MathUtil() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
