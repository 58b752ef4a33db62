// Stands in for the scope a MotionCurve runs in; the first commit names only the type.
package unnamed;

public interface Scope {
}
