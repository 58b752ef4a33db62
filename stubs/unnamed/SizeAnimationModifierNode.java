// Stands in for Compose's SizeAnimationModifierNode (animateContentSize): the animation spec owner
// t, the size state u, the finished listener v and the last target size w (packed, InvalidSize until
// measured).
package unnamed;

public class SizeAnimationModifierNode extends ModifierNode {
    public TransitionDeferredAnimation t;
    public MutableState u;
    public SizeAnimationFinishedListener v;
    public long w;
}
