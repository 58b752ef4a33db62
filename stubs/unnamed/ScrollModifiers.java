// Stands in for androidx.compose.foundation.ScrollKt (Modifier.verticalScroll): measures the
// content without a height limit, shows the part at the scroll offset, scrolls with drags and
// with accessibility scroll actions.
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    static final class Element extends ModifierNodeElement {
        final ScrollPosition state;

        Element(ScrollPosition state) {
            this.state = state;
        }

        @Override
        public ModifierNode f() {
            Node node = new Node();
            node.state = state;
            return node;
        }

        @Override
        public void g(ModifierNode node) {
            ((Node) node).state = state;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).state == state;
        }

        @Override
        public int hashCode() {
            return state.hashCode();
        }
    }

    static final class Node extends ModifierNode implements ModifierNode.Layout, ModifierNode.Draw, ModifierNode.Pointer, ModifierNode.Semantics {
        ScrollPosition state;
        private float lastY;
        private int viewport;

        @Override
        public MeasureScope.Result measure(MeasureScope scope, Measurable measurable, long constraints) {
            long content = Constraints.create(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), 0, Constraints.INFINITY);
            MeasuredNode placeable = measurable.measure(content);
            int width = Constraints.constrainWidth(constraints, placeable.width);
            int height = Constraints.constrainHeight(constraints, placeable.height);
            viewport = height;
            state.maxValue = Math.max(0, placeable.height - height);
            int offset = Math.min(state.getValue(), state.maxValue);
            return scope.placeAt(placeable, width, height, 0, -offset);
        }

        @Override
        public void draw(Canvas canvas, int width, int height, float density, Runnable drawContent) {
            canvas.save();
            canvas.clipRect(0, 0, width, height);
            drawContent.run();
            canvas.restore();
        }

        @Override
        public boolean onPointerEvent(MotionEvent event, int width, int height) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = event.getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    int delta = Math.round(lastY - event.getY());
                    lastY = event.getY();
                    if (state.scrollBy(delta) != 0) {
                        invalidateLayout();
                    }
                    return true;
                default:
                    return true;
            }
        }

        @Override
        public boolean mergeDescendants() {
            return false;
        }

        @Override
        public void applySemantics(SemanticsConfiguration config) {
            if (state.getValue() < state.maxValue) {
                config.scrollForward = () -> {
                    state.scrollBy(viewport);
                    invalidateLayout();
                    return kotlin.Unit.INSTANCE;
                };
            }
            if (state.getValue() > 0) {
                config.scrollBackward = () -> {
                    state.scrollBy(-viewport);
                    invalidateLayout();
                    return kotlin.Unit.INSTANCE;
                };
            }
        }
    }

    public static ValueCodec verticalScroll(ValueCodec modifier, ScrollPosition state) {
        return modifier.then(new Element(state));
    }
}
