// Stands in for the setter HexFormatter's kind 10 calls on a ui2 with the value 0 (f); nothing
// else names it.
package unnamed;

public final class si2 {
    private si2() {
    }

    public static void f(ui2 receiver, int value) {
        receiver.value = value;
    }
}
