// Stands in for libGDX's GdxNativesLoader. The engine parts this app uses are pure Java, so there
// is no native library to load; load() does nothing.
package unnamed;

public final class NativeLibraries {
    public static int flags;

    private NativeLibraries() {
    }

    public static void load() {
    }
}
