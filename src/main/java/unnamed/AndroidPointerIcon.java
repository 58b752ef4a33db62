/*
 * Wraps one int pointer type as a value object. Two instances with the same type compare equal and
 * hash alike, because the type itself is the hash code.
 */
package unnamed;

public final class AndroidPointerIcon implements PointerIcon {

    public final int type;

    public AndroidPointerIcon(int i) {
        this.type = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !AndroidPointerIcon.class.equals(obj.getClass())) {
            return false;
        }
        // Only the type is compared, so equality and the hash code that returns the type always
        // agree.
        return this.type == ((AndroidPointerIcon) obj).type;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        return HashUtil.append(new StringBuilder("AndroidPointerIcon(type="), this.type, ')');
    }
}
