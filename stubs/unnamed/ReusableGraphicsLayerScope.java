// Stands in for Compose's graphics-layer scope: the one node coordinators share (NodeCoordinator's
// companion value) and the receiver of a graphicsLayer block such as ControlStateLambda's kind 0, which
// sets h scaleX, j scaleY, c alpha and p the transform origin (a packed TransformOrigin).
package unnamed;

public class ReusableGraphicsLayerScope {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    /** TransformOrigin.Center: 0.5 in both halves. */
    public long transformOrigin = (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL;

    public void h(float scaleX) {
        this.scaleX = scaleX;
    }

    public void j(float scaleY) {
        this.scaleY = scaleY;
    }

    public void c(float alpha) {
        this.alpha = alpha;
    }

    public void p(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }
}
