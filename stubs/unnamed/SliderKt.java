// Stands in for androidx.compose.material3.SliderKt (Slider): a track with a thumb; dragging or
// tapping sets the value within the range, and accessibility can set it too.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderKt {
    private SliderKt() {
    }

    static final class Element extends BoundElement<Element> {
        final float value;
        final Function1 onValueChange;
        final boolean enabled;
        final SliderState range;
        final Function0 onValueChangeFinished;
        final SliderColors colors;

        Element(float value, Function1 onValueChange, boolean enabled, SliderState range, Function0 onValueChangeFinished, SliderColors colors) {
            super(Node::new);
            this.value = value;
            this.onValueChange = onValueChange;
            this.enabled = enabled;
            this.range = range;
            this.onValueChangeFinished = onValueChangeFinished;
            this.colors = colors;
        }
    }

    static final class Node extends ElementNode<Element> implements ModifierNode.Layout, ModifierNode.Draw, ModifierNode.Pointer, ModifierNode.Semantics {
        private float fraction() {
            float span = element.range.end - element.range.start;
            return span <= 0f ? 0f : Math.max(0f, Math.min(1f, (element.value - element.range.start) / span));
        }

        @Override
        public MeasureScope.Result measure(MeasureScope scope, Measurable measurable, long constraints) {
            int width = Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : scope.roundToPx(200f);
            int height = Constraints.constrainHeight(constraints, scope.roundToPx(44f));
            MeasuredNode placeable = measurable.measure(Constraints.fixed(width, height));
            return scope.placeAt(placeable, width, height, 0, 0);
        }

        @Override
        public void draw(Canvas canvas, int width, int height, float density, Runnable drawContent) {
            SliderColors colors = element.colors;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            float center = height / 2f;
            float thumbX = fraction() * width;
            paint.setColor(HashSeed.toArgb(element.enabled ? colors.inactiveTrackColor : colors.disabledInactiveTrackColor));
            canvas.drawRect(0, center - 2 * density, width, center + 2 * density, paint);
            paint.setColor(HashSeed.toArgb(element.enabled ? colors.activeTrackColor : colors.disabledActiveTrackColor));
            canvas.drawRect(0, center - 2 * density, thumbX, center + 2 * density, paint);
            paint.setColor(HashSeed.toArgb(element.enabled ? colors.thumbColor : colors.disabledThumbColor));
            canvas.drawCircle(thumbX, center, 10 * density, paint);
            drawContent.run();
        }

        private void setFraction(float fraction) {
            float value = element.range.start + Math.max(0f, Math.min(1f, fraction)) * (element.range.end - element.range.start);
            element.onValueChange.invoke(value);
        }

        @Override
        public boolean onPointerEvent(MotionEvent event, int width, int height) {
            if (!element.enabled || width <= 0) {
                return false;
            }
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
                setFraction(event.getX() / width);
            }
            if (action == MotionEvent.ACTION_UP && element.onValueChangeFinished != null) {
                element.onValueChangeFinished.invoke();
            }
            return true;
        }

        @Override
        public boolean mergeDescendants() {
            return true;
        }

        @Override
        public void applySemantics(SemanticsConfiguration config) {
            config.disabled = !element.enabled;
            config.stateDescription = Math.round(fraction() * 100) + "%";
            config.scrollForward = () -> step(0.1f);
            config.scrollBackward = () -> step(-0.1f);
        }

        /** An accessibility step: the value moves by delta of the range and, as after a drag, is finished. */
        private Object step(float delta) {
            setFraction(fraction() + delta);
            if (element.onValueChangeFinished != null) {
                element.onValueChangeFinished.invoke();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    public static void slider(float value, Function1 onValueChange, ValueCodec modifier, boolean enabled, SliderState valueRange,
            Function0 onValueChangeFinished, SliderColors colors, Object interactionSource, Composer composer, int changed) {
        composer.startRestartGroup(-202044027);
        SliderState range = valueRange != null ? valueRange : new SliderState(0f, 1f);
        LayoutNode.emit(composer, LayoutNode.EMPTY_POLICY, (modifier == null ? Modifiers.INSTANCE : modifier)
                .then(new Element(value, onValueChange, enabled, range, onValueChangeFinished, colors)), null);
        composer.endRestartGroup();
    }
}
