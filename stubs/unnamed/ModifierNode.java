// Stands in for androidx.compose.ui.Modifier.Node and the node kinds a modifier can be (layout,
// draw, semantics, pointer input, focus, parent data).
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

public abstract class ModifierNode implements DelegatableNode {
    /** The layout node this node is attached to. */
    public LayoutNode layoutNode;

    /** The node that stands for this one in the chain, itself unless it is delegated. */
    public ModifierNode node = this;

    /** Whether the node is attached to a layout node (isAttached); LayoutNode sets it. */
    public boolean attached;

    /** Changes the measured size and placement of what follows it in the chain. */
    public interface Layout {
        MeasureScope.Result measure(MeasureScope scope, Measurable measurable, long constraints);

        /** The intrinsic sizes pass through to what follows it unless the node says otherwise. */
        default int minIntrinsicWidth(MeasureScope scope, IntrinsicMeasurable measurable, int height) {
            return measurable.minIntrinsicWidth(height);
        }

        default int minIntrinsicHeight(MeasureScope scope, IntrinsicMeasurable measurable, int width) {
            return measurable.minIntrinsicHeight(width);
        }

        default int maxIntrinsicWidth(MeasureScope scope, IntrinsicMeasurable measurable, int height) {
            return measurable.maxIntrinsicWidth(height);
        }

        default int maxIntrinsicHeight(MeasureScope scope, IntrinsicMeasurable measurable, int width) {
            return measurable.maxIntrinsicHeight(width);
        }
    }

    /** Draws in the bounds of what follows it; drawContent draws that content. */
    public interface Draw {
        void draw(Canvas canvas, int width, int height, float density, Runnable drawContent);
    }

    /** Adds semantics to the layout node's accessibility entry. */
    public interface Semantics {
        boolean mergeDescendants();

        void applySemantics(SemanticsConfiguration config);
    }

    /** Receives touch events that hit the bounds of what follows it. */
    public interface Pointer {
        boolean onPointerEvent(MotionEvent event, int width, int height);
    }

    /** Told when the focus enters or leaves it. */
    public interface Focus {
        void onFocusChanged(boolean focused);
    }

    /** Gives data to the parent's measure policy (weight in a row or column). */
    public interface ParentData {
        Object modifyParentData(Object parentData);
    }

    /** Called when the node joins a layout node's chain (Modifier.Node.onAttach). */
    public void onAttached() {
    }

    /** Called when the node leaves its layout node's chain (Modifier.Node.onDetach). */
    public void onDetached() {
    }

    /** Asks the owner to measure and draw again. */
    protected final void invalidateLayout() {
        if (layoutNode != null) {
            layoutNode.requestRelayout();
        }
    }
}
