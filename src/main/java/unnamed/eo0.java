/*
 * gm subclass that carries a float i and is registered under "shininess". Ordering compares the gm
 * field f first and then i, with ok1.d deciding when the two floats count as equal.
 */
package unnamed;

public final class eo0
extends gm {
    public static final long j = gm.a("shininess");
    public float i;

    static {
        gm.a("alphaTest");
    }

    public eo0(long l) {
        super(l);
    }

    @Override
    public final int compareTo(Object object) {
        gm other = (gm)object;
        float f = this.i;
        long l = other.f;
        long l2 = this.f;
        if (l2 != l) {
            return (int)(l2 - l);
        }
        // Reached only when both f values match, and the other object is then cast to eo0.
        float f2 = ((eo0)other).i;
        if (ok1.d(f, f2)) {
            return 0;
        }
        if (f < f2) {
            return -1;
        }
        return 1;
    }

    @Override
    public final int hashCode() {
        // Mixes the raw bit pattern of i with the superclass hash scaled by 977.
        return Float.floatToRawIntBits(this.i) + super.hashCode() * 977;
    }
}
