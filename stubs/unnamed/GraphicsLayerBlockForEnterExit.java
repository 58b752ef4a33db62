// Stands in for the graphics-layer block of an enter/exit transition: the alpha (a), scale (b) and transform origin (f) animations of transition c between enter d and exit e.
package unnamed;

public class GraphicsLayerBlockForEnterExit {
    public TransitionDeferredAnimation a;
    public TransitionDeferredAnimation b;
    public k33 c;
    public ItemKey d;
    public ScrollPriority e;
    public TransitionDeferredAnimation f;
}
