// Stand-in for a background node holding its brush. Only an unreached branch of SwitchLambda (case 7)
// uses it.
package unnamed;

public class Painting {
    public FillBrush brush;
}
