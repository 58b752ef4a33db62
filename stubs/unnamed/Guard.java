// Stands in for libGDX's IllegalArgumentException checks in scene2d.
package unnamed;

public final class Guard {
    private Guard() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
