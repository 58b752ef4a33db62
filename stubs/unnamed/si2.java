// Stands in for an obfuscated library type (name kept) that only HexFormatter's kind 10 touches; no
// caller creates that kind, so the type carries only the members the kind uses; f has
// no library behind it here and does nothing.
package unnamed;

public final class si2 {
    private si2() {
    }

    public static void f(ui2 target, int flags) {
    }
}
