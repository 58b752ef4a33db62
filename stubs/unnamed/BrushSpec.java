// Stands in for Compose's Brush as SwitchLambda's unreached background-drawing cases hand it on.
package unnamed;

public abstract class BrushSpec {
}
