// Stands in for the R8-merged hashCode folding helpers of Kotlin data classes that this code
// calls HashUtils: each step is (hash + field hash) * multiplier, a null field hashing to 0; and the
// ordinals of R8-unboxed enums (stored as ordinal + 1, 0 meaning null): orderOf and rankOf.
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    private static int hashOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    public static int combine(int hash, int multiplier, String value) {
        return (hash + hashOf(value)) * multiplier;
    }

    public static int addString(int hash, int multiplier, String value) {
        return (hash + hashOf(value)) * multiplier;
    }

    public static int addStringHash(int hash, int multiplier, String value) {
        return (hash + hashOf(value)) * multiplier;
    }

    public static int mixString(int hash, int multiplier, String value) {
        return (hash + hashOf(value)) * multiplier;
    }

    public static int addBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** The ordinal of an unboxed enum value (value = ordinal + 1). */
    public static int orderOf(int value) {
        return value - 1;
    }

    /** The ordinal of an unboxed enum value of the second kind (value = ordinal + 1). */
    public static int rankOf(int value) {
        return value - 1;
    }
}
