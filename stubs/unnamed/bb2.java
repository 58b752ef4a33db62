// Stands in for the type HexFormatter's kinds 24 to 26 receive: a() gives the values whose d, e and
// f they read. Nothing else names it.
package unnamed;

public abstract class bb2 {
    public abstract Values a();

    public static final class Values {
        public Object d;
        public Object e;
        public Object f;
    }
}
