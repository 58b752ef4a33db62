/*
 * Wraps an optional Function1 whose identity defines equality, with a shared DEFAULT whose value
 * is null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OptionalLayoutOwner {
    public static final OptionalLayoutOwner DEFAULT;
    public final Function1 value;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OptionalLayoutOwner)) {
            return false;
        }
        final OptionalLayoutOwner optionalLayoutOwner = (OptionalLayoutOwner)o;
        // Uses reference equality, so two distinct lambdas that behave the same are unequal.
        return this.value == optionalLayoutOwner.value;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        if (this.value == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.value.hashCode();
        }
        return 28629151 * hashCode;
    }

    public OptionalLayoutOwner(Function1 value, final int n) {
        // Bit 0 of n discards the passed value; for example, DEFAULT passes 63, 63 & 1 = 1, so its
        // value is null.
        if ((n & 0x1) != 0x0) {
            value = null;
        }
        this.value = value;
    }

    static {
        DEFAULT = new OptionalLayoutOwner(null, 63);
    }
}
