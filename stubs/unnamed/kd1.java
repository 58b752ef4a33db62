// Stands in for an obfuscated library type (name kept) that only HexFormatter's kind 6 touches; no
// caller creates that kind, so the type carries only the members the kind uses.
package unnamed;

public interface kd1 {
    void a();
}
