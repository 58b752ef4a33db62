// Stands in for libGDX's InputAdapter as the base of the world gesture detector.
package unnamed;

public abstract class GestureDetectorBase implements InputSink {
}
