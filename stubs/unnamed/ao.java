// Stands in for an obfuscated library type (name kept) that only HexFormatter's kind 23 and 27 touches; no
// caller creates that kind, so the type carries only the members the kind uses.
package unnamed;

public interface ao {
}
