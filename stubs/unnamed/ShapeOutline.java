// Stand-in for Compose's Outline of a shape. Only unreached branches of SwitchLambda (cases 6, 7 and
// 12) use it.
package unnamed;

public class ShapeOutline {
}
