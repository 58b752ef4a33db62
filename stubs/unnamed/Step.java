// Stands in for the step a MotionCurve runs; the first commit names only the type.
package unnamed;

public interface Step {
}
