// Stand-in for Compose's background / outline drawing calls; drawing is a plain stand-in here. Only
// unreached branches of SwitchLambda (cases 6, 7 and 12) use it.
package unnamed;

public final class DrawHelper {
    private DrawHelper() {
    }

    public static void drawBackground(DrawTarget scope, FillBrush brush, ShapeOutline outline, float alpha, Object style, int flags) {
    }

    public static void drawOverlay(DrawTarget scope, ShapeOutline outline, long color, long size, float alpha, Object style, int flags) {
    }
}
