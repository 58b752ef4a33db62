// Stands in for Compose's AlignmentLine: a named line (such as a text baseline) a placed node can
// report a position for. The stand-in layout reports none.
package unnamed;

public final class AlignmentKey {
    public final String name;

    public AlignmentKey(String name) {
        this.name = name;
    }
}
