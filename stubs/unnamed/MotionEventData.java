// Stands in for libGDX scene2d's Event as a MotionListener receives it.
package unnamed;

public class MotionEventData {
}
