// Stands in for the holder of Material3's drawer animation spec (a: a 256 ms tween), which the drawer
// state (TransitionController) and its positional threshold (HexFormatter kind 18) load.
package unnamed;

public final class kq1 {
    public static final l43 a = new l43(256, ti0.a, 2);

    private kq1() {
    }
}
