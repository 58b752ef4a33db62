// Stands in for an obfuscated library type (name kept) that only HexFormatter's kind 24 to 26 touches; no
// caller creates that kind, so the type carries only the members the kind uses: a()
// returns a record whose fields d, e and f those kinds read.
package unnamed;

public interface bb2 {
    Value a();

    final class Value {
        public Object d;
        public Object e;
        public Object f;
    }
}
