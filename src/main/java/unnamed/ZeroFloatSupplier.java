/*
 * A FloatSource whose get always returns 0.
 */
package unnamed;

public final class ZeroFloatSupplier implements FloatSource {
    @Override
    public final float get() {
        return 0.0f;
    }
}
