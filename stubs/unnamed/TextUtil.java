// Stands in for R8-outlined string concatenations that this code calls TextUtil.
package unnamed;

public final class TextUtil {
    private TextUtil() {
    }

    /** 37 with "Loading " and "%" gives "Loading 37%". */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
