// Stands in for an obfuscated library type (name kept) that only HexFormatter's kind 10 touches; no
// caller creates that kind, so the type carries only the members the kind uses: the
// argument of si2.f.
package unnamed;

public interface ui2 {
}
