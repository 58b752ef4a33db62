// Stands in for the holder of Material3's drawer animation spec (a: a 256 ms tween), which the drawer
// state (TransitionController) and its positional threshold (HexFormatter kind 18) load.
package unnamed;

public final class NavigationDrawerKt {
    public static final TweenSpec a = new TweenSpec(256, EasingKt.a, 2);

    private NavigationDrawerKt() {
    }
}
