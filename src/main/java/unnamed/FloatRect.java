/*
 * Mutable float rectangle stored as left, top, width and height, with an inclusive point test and
 * value equality over the raw bits of all four fields.
 */
package unnamed;

import java.io.Serializable;

public class FloatRect implements Serializable {
    /**
     * Default construction leaves every field at 0, giving a zero-size rectangle at the origin.
     */
    public static final FloatRect EMPTY = new FloatRect();
    public float height;
    public float left;
    public float top;
    public float width;

    /**
     * Both edges count as inside: for left 0 and width 10, px 0 and px 10 both pass.
     */
    public final boolean contains(float px, float py) {
        return left <= px && left + width >= px && top <= py && top + height >= py;
    }

    public final void set(float x, float y, float width, float height) {
        this.left = x;
        top = y;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        FloatRect other = (FloatRect) obj;
        // Raw-bit comparison makes 0.0f and -0.0f unequal, while two NaNs with identical bits are
        // equal.
        if (Float.floatToRawIntBits(height) != Float.floatToRawIntBits(other.height)) {
            return false;
        }
        if (Float.floatToRawIntBits(width) != Float.floatToRawIntBits(other.width)) {
            return false;
        }
        if (Float.floatToRawIntBits(left) != Float.floatToRawIntBits(other.left)) {
            return false;
        }
        if (Float.floatToRawIntBits(top) != Float.floatToRawIntBits(other.top)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the raw bits of height, width, left and top with multiplier 31, consistent with
        // equals.
        return Float.floatToRawIntBits(top) + (Float.floatToRawIntBits(left) + (Float.floatToRawIntBits(width) + ((Float.floatToRawIntBits(height) + 31) * 31)) * 31) * 31;
    }

    public final String toString() {
        return "[" + left + "," + top + "," + width + "," + height + "]";
    }
}
