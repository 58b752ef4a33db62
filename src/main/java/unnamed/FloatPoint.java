/*
 * Mutable, serializable pair of floats whose equality and hash both work on raw float bits.
 */
package unnamed;

import java.io.Serializable;

public final class FloatPoint implements Serializable {
    public float x;

    public float y;

    public FloatPoint(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    public final void copyFrom(FloatPoint floatPoint) {
        this.x = floatPoint.x;
        this.y = floatPoint.y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FloatPoint.class != obj.getClass()) {
            return false;
        }
        FloatPoint floatPoint = (FloatPoint) obj;
        // Comparing bits makes NaN equal to NaN and 0.0f unequal to -0.0f, unlike ==.
        return Float.floatToIntBits(this.x) == Float.floatToIntBits(floatPoint.x) && Float.floatToIntBits(this.y) == Float.floatToIntBits(floatPoint.y);
    }

    public final int hashCode() {
        // The hash uses the same bits as equals, so equal points hash equally; the hash changes
        // whenever x or y is reassigned.
        return Float.floatToIntBits(this.y) + ((Float.floatToIntBits(this.x) + 31) * 31);
    }

    public final String toString() {
        return "(" + this.x + "," + this.y + ")";
    }

    public FloatPoint() {
    }
}
