// Stands in for androidx.compose.ui.Modifier.Node and the node kinds a modifier can be (layout,
// draw, semantics, pointer input, focus, key input, parent data).
package unnamed;

import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

public abstract class sm1 {
    /** The node itself (Modifier.Node.node). */
    public final sm1 f = this;
    /** Set while the node is attached to a layout node. */
    public boolean s;
    /** The layout node this node is attached to. */
    public LayoutNode layoutNode;

    /** Changes the measured size and placement of what follows it in the chain. */
    public interface Layout {
        MeasureScope.Result measure(MeasureScope scope, Measurable measurable, long constraints);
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

    /** Can take the focus; told when it gains or loses it. */
    public interface Focus {
        boolean canFocus();

        void onFocusChanged(boolean focused);
    }

    /** Receives key events and typed text while its layout node holds the focus. */
    public interface KeyInput {
        boolean onKey(KeyEvent event);

        /** Text committed by an input method, such as a keyboard or an accessibility service. */
        default void commitText(CharSequence text) {
        }
    }

    /** Gives data to the parent's measure policy (weight in a row or column). */
    public interface ParentData {
        Object modifyParentData(Object parentData);
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** Asks the owner to measure and draw again. */
    protected final void invalidateLayout() {
        if (layoutNode != null) {
            layoutNode.requestRelayout();
        }
    }
}
