// Stands in for what libGDX's ActorGestureListener subclasses act on (a scroll pane or a dragged item).
package unnamed;

public interface GestureTarget {
}
