// Stands in for the R8-merged throw helpers that this code calls ErrorUtil: the outlined
// "throw" of a failed cast, of a `when` with no matching branch, of an engine error and of a UI
// bundle check. None of them returns normally.
package unnamed;

import com.badlogic.gdx.utils.GdxRuntimeException;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorUtil {
    private ErrorUtil() {
    }

    /** A cast that cannot succeed. */
    public static void fail() {
        throw new ClassCastException();
    }

    public static void failWith(String message) {
        throw new GdxRuntimeException(message);
    }

    /** A UI runtime bundle that fails its checks. */
    public static void report(String message, Throwable cause) {
        throw new UiLoadException(message, cause);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
