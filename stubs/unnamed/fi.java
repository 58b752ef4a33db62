// Stands in for Compose's SizeAnimationModifierNode (animateContentSize): the animation spec owner
// t, the size state u, the finished listener v and the last target size w (packed, InvalidSize until
// measured).
package unnamed;

public class fi extends ModifierNode {
    public g33 t;
    public MutableState u;
    public gi v;
    public long w;
}
