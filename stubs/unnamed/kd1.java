// Stands in for the type HexFormatter's kind 6 receives and calls a() on; the first commit names it
// nowhere else.
package unnamed;

public interface kd1 {
    void a();
}
