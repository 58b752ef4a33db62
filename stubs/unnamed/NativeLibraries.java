// Stands in for libGDX's GdxNativesLoader. The engine parts this app uses are pure Java, so there
// is no native library to load; load() only records that loading was asked for.
package unnamed;

public final class NativeLibraries {
    public static int flags;
    public static boolean requested;

    private NativeLibraries() {
    }

    public static void load() {
        requested = true;
    }
}
