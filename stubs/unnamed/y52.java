// Stands in for protobuf-lite's Protobuf: the shared schema runtime (one instance, c).
package unnamed;

public final class y52 {
    public static final y52 c = new y52();

    private y52() {
    }
}
