// Stands in for Material3's DrawerValue: the values an anchored-draggable drawer state settles at
// (TransitionController names it di0, CollectorStarter TransitionState, FloatAnimator.kt AnchorValue).
package unnamed;

public enum AnchorValue {
    Closed,
    Open
}
