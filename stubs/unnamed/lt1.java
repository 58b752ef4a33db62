// Stands in for a Compose value class boxed in state (a packed long, a).
package unnamed;

public final class lt1 {
    public final long a;

    public lt1(long a) {
        this.a = a;
    }
}
