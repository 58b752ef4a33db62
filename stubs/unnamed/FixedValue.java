// Stands in for libGDX scene2d's Value.Fixed.
package unnamed;

public final class FixedValue extends SizeValue {
    public final float value;

    public FixedValue(float value) {
        this.value = value;
    }

    @Override
    public float get(AlphaState context) {
        return value;
    }

    @Override
    public String toString() {
        return Float.toString(value);
    }
}
