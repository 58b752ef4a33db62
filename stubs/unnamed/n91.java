// Stands in for an obfuscated library type (name kept) that only HexFormatter's kind 29 and above (the default) touches; no
// caller creates that kind, so the type carries only the members the kind uses: a flag
// that kind clears.
package unnamed;

public final class n91 {
    public boolean a;
}
