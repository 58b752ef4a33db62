// Stands in for an obfuscated library type (name kept) that only HexFormatter's kind 0 touches; no
// caller creates that kind, so the type carries only the members the kind uses: xi is the
// sealed supertype and tx1 one of its cases.
package unnamed;

public interface xi {
}
