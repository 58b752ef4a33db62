// Stands in for an obfuscated library type (name kept) that only HexFormatter's kind 0 touches; no
// caller creates that kind, so the type carries only the members the kind uses: a case of
// the sealed type xi.
package unnamed;

public interface tx1 extends xi {
}
