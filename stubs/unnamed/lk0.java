// Stands in for the graphics-layer block of an enter/exit transition: the alpha (a), scale (b) and transform origin (f) animations of transition c between enter d and exit e.
package unnamed;

public class lk0 {
    public g33 a;
    public g33 b;
    public k33 c;
    public ItemKey d;
    public ScrollPriority e;
    public g33 f;
}
