// Stands in for the settings a libGDX GestureDetector is made with (GestureRecognizer): the listener
// that owns it and its scratch points.
package unnamed;

public final class RecognizerConfig {
    public MotionListener owner;
    public FloatPoint pointA;
    public FloatPoint pointB;
    public FloatPoint pointC;
    public FloatPoint pointD;
}
