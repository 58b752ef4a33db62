// Stands in for the step a MotionCurve runs; this code names only the type.
package unnamed;

public interface Step {
}
