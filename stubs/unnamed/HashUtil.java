// Stands in for the R8-merged static helpers of Kotlin data classes (hashCode folding, toString
// building) that this code calls HashUtil. A fold step is (hash + field hash) * multiplier.
// gestureKind is the when-mapping of a touch event's type (ActorEvent's TOUCH_*) that
// MotionEventRouter switches on.
package unnamed;

public final class HashUtil {
    private HashUtil() {
    }

    /** 0 for touch down, 1 for touch dragged, 2 for touch up, -1 for other events. */
    public static int gestureKind(int type) {
        switch (type) {
            case ActorEvent.TOUCH_DOWN:
                return 0;
            case ActorEvent.TOUCH_DRAGGED:
                return 1;
            case ActorEvent.TOUCH_UP:
                return 2;
            default:
                return -1;
        }
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int addIntHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    /** "chunk." with 3 and 4 and "." gives "chunk.3.4". */
    public static String joinCoords(int x, int y, String prefix, String separator) {
        return prefix + x + separator + y;
    }

    public static StringBuilder newBuilder(String part1, String value1, String part2, String value2, String part3) {
        return new StringBuilder(part1).append(value1).append(part2).append(value2).append(part3);
    }

    public static StringBuilder startBuilder(String part1, String value1, String part2, String value2, String part3) {
        return new StringBuilder(part1).append(value1).append(part2).append(value2).append(part3);
    }

    /** A value that cannot be cast to the expected type: only null passes. */
    public static void verify(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }

    /** Appends value and the closing character and returns the text ("AndroidPointerIcon(type=" 3 ')'). */
    public static String append(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the int and then the closing char: (sb "(1, ", 2, ')') gives "(1, 2)". */
    public static String appendClosing(StringBuilder sb, int value, char closing) {
        return append(sb, value, closing);
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** One fold step over a float field: (hash + the float's hash) * multiplier. */
    public static int mix(float value, int hash, int multiplier) {
        return hashFloat(value, hash, multiplier);
    }
}
