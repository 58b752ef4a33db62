// Stands in for the type HexFormatter's kind 6 receives and calls a() on; nothing else
// names it.
package unnamed;

public interface kd1 {
    void a();
}
