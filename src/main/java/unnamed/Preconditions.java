/*
 * Multi-role class whose kind number picks its behavior. As a transfer curve it applies one of
 * several color transfer functions. As a factory it builds a list, or an array whose element type
 * depends on kind. As a cancellable it does nothing. Each static helper builds a message, mostly
 * by appending arguments to a prefix, and throws a specific exception. None of the static helpers
 * returns normally, so callers can fail in one line.
 */
package unnamed;

import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.ArrayList;

public final class Preconditions implements FloatTransform, Cancellable, ObjectFactory, DoubleFunction, TransferCurve {
    /**
     * Selects the branch in applyTransfer, get() and get(int). Each switch has a default, so every
     * kind produces a result.
     */
    public final int kind;

    public Preconditions(int i) {
        this.kind = i;
    }

    @Override
    public final float identityFloat(float value) {
        // Returns the input unchanged for every kind.
        return value;
    }

    @Override
    public final double applyTransfer(double value) {
        double magnitude;
        switch (this.kind) {
            // Inverse of kind 16. At or above the threshold it takes the 1/2.4 power and undoes
            // kind 16's scale-and-offset; below it divides by the linear slope. The sign is
            // restored afterward. For example, 0.0015479876 is below the threshold and maps back
            // to 0.02.
            case 15: {
                double scale;
                magnitude = value < 0.0d ? -value : value;
                if (magnitude >= 0.0031308049535603718d) {
                    scale = (Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d;
                } else {
                    scale = magnitude / 0.07739938080495357d;
                }
                return Math.copySign(scale, value);
            }
            // Forward curve. At or above 0.04045 it raises the scaled and offset magnitude to the
            // 2.4 power; below it multiplies by the slope. For example, 0.02 gives 0.02 ×
            // 0.0773994 ≈ 0.0015480. The slope times 0.04045 lands on kind 15's threshold, so the
            // two pieces meet.
            case 16: {
                double scale;
                magnitude = value < 0.0d ? -value : value;
                if (magnitude >= 0.04045d) {
                    scale = Math.pow(0.9478672985781991d * magnitude + 0.05213270142180095d, 2.4d);
                } else {
                    scale = magnitude * 0.07739938080495357d;
                }
                return Math.copySign(scale, value);
            }
            // Kinds 17 and 18 read the low table, while 19 and the default read the high table,
            // each through a different ColorTransferTables helper.
            case 17: {
                float[] table = ColorTransferTables.table;
                return ColorTransferTables.interpolate(ColorTransferTables.tableLow, value);
            }
            case 18: {
                float[] table = ColorTransferTables.table;
                return ColorTransferTables.lookupForward(ColorTransferTables.tableLow, value);
            }
            case 19: {
                float[] table = ColorTransferTables.table;
                return ColorTransferTables.lookupReverse(ColorTransferTables.tableHigh, value);
            }
            default:
                float[] table = ColorTransferTables.table;
                return ColorTransferTables.interpolateReverse(ColorTransferTables.tableHigh, value);
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final Object get() {
        // Kind 0 yields InlineList; every other kind yields ArrayList.
        switch (this.kind) {
            case 0:
                return new InlineList();
            default:
                return new ArrayList();
        }
    }

    @Override
    public final Object get(int size) {
        // Kinds 2, 6 and 28 choose their element types, and every other kind yields a Matrix4
        // array. A negative size throws NegativeArraySizeException.
        switch (this.kind) {
            case 2:
                return new LifecycleObserver[size];
            case 6:
                return new Object[size];
            case 28:
                return new String[size];
            default:
                return new Matrix4[size];
        }
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Appends the index to the caller's partly built builder, so that builder is changed before
     * the throw.
     */
    public static void throwIndexOutOfBounds(int i, StringBuilder sb) {
        sb.append(i);
        String sb2 = sb.toString();
        throw new IndexOutOfBoundsException(sb2);
    }

    /**
     * The message is the prefix followed by the number's digits. For example, "size " with 5 gives
     * "size 5".
     */
    public static void throwIllegalArgumentLong(long j, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(j);
        String sb2 = sb.toString();
        throw new IllegalArgumentException(sb2.toString());
    }

    /**
     * The message is obj.toString(), so a null obj raises NullPointerException instead.
     */
    public static void throwIllegalArgument(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    /**
     * The message is "Fragment " followed by both objects, with no separator between them.
     */
    public static void throwFragmentState(Object obj, Object obj2) {
        throw new IllegalStateException("Fragment " + obj + obj2);
    }

    public static void throwIllegalArgumentMessage(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        String sb2 = sb.toString();
        throw new IllegalArgumentException(sb2);
    }

    public static void throwFailure(String str) {
        throw new FailureException(str);
    }

    public static void throwIllegalStateFormatted(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalArgumentFormatted(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        String sb2 = sb.toString();
        throw new IllegalArgumentException(sb2.toString());
    }

    /**
     * The int is appended as a single char, not as digits: 65 appends A.
     */
    public static void throwIllegalArgumentChar(String str, Object obj, Object obj2, Object obj3, int i) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append((char) i);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Throws GdxRuntimeException carrying the cause. The message is the prefix, the first object,
     * then the second object in parentheses; for example, "x", "a", "b" gives "xa (b)".
     */
    public static void throwWithCause(String str, Object obj, Object obj2, Throwable th) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(" (");
        sb.append(obj2);
        sb.append(")");
        throw new GdxRuntimeException(sb.toString(), th);
    }

    public static void throwIllegalStateMessage(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        String sb2 = sb.toString();
        throw new IllegalStateException(sb2.toString());
    }

    public static void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static void throwIllegalArgumentThree(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        String sb2 = sb.toString();
        throw new IllegalArgumentException(sb2);
    }

    public static void throwIllegalArgumentText(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void fail(String str) {
        throw new IllegalStateException(str);
    }

    public static void failState(String str) {
        throw new IllegalStateException(str);
    }

    public static void failArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    /**
     * The message puts str first and then obj, the reverse of the parameter order.
     */
    public static void throwIllegalStateWith(Object obj, String str) {
        throw new IllegalStateException(str + obj);
    }
}
