// Stands in for an obfuscated library type (name kept) that only HexFormatter's kind 20 touches; no
// caller creates that kind, so the type carries only the members the kind uses: a file
// path held as its canonical absolute path string.
package unnamed;

public final class km2 {
    public final String path;

    public km2(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return this.path;
    }
}
