// Stands in for the holder of a Compose component's defaults (a).
package unnamed;

public final class ei2 {
    public static final si a = new si() {
    };

    private ei2() {
    }
}
