// Stands in for the scope a MotionCurve runs in; this code names only the type.
package unnamed;

public interface Scope {
}
