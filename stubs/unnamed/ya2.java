// Stands in for Compose's GraphicsLayerScope as ControlStateLambda's kind 0 writes it: h scaleX, j scaleY,
// c alpha and p the transform origin (a packed TransformOrigin).
package unnamed;

public interface ya2 {
    void h(float scaleX);

    void j(float scaleY);

    void c(float alpha);

    void p(long transformOrigin);
}
