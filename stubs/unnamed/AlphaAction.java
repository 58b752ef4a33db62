// Stands in for libGDX scene2d's AlphaAction: fades the target's tint alpha to end.
package unnamed;

public class AlphaAction extends TemporalAction {
    public float start;
    public float end;

    @Override
    public void start() {
        start = target.tint.a;
    }

    @Override
    public void update(float percent) {
        target.tint.a = start + (end - start) * percent;
    }
}
