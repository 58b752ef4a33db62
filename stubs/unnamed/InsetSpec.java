// Stand-in for an inset placement (start and end in dp, filled or sized). Only an unreached branch of
// SwitchLambda (case 28) uses it.
package unnamed;

public class InsetSpec {
    public final float start;
    public final float end;
    public final boolean fromEnd;

    public InsetSpec(float start, float end, boolean fromEnd) {
        this.start = start;
        this.end = end;
        this.fromEnd = fromEnd;
    }
}
