// Stands in for Compose's BiasAlignment.Vertical: bias a from -1 (top) to 1 (bottom); a(size, space)
// is the offset of an element of that size in that space.
package unnamed;

public final class Alignment {
    public final float a;

    public Alignment(float a) {
        this.a = a;
    }

    public int a(int size, int space) {
        return Math.round((space - size) / 2f * (1 + a));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Alignment && Float.compare(((Alignment) other).a, a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + a + ')';
    }
}
