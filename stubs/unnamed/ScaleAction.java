// Stands in for libGDX scene2d's ScaleToAction: scales the target to endX, endY.
package unnamed;

public class ScaleAction extends TemporalAction {
    public float startX;
    public float startY;
    public float endX;
    public float endY;

    @Override
    public void start() {
        startX = target.scaleX;
        startY = target.scaleY;
    }

    @Override
    public void update(float percent) {
        target.scaleX = startX + (endX - startX) * percent;
        target.scaleY = startY + (endY - startY) * percent;
    }
}
