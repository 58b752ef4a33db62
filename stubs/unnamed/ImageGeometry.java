// Stands in for androidx.compose.foundation.ImageKt (Image(painter ...)): a layout node sized to
// the painter (or to the bounds it must fill) that draws the painter.
package unnamed;

import android.graphics.Canvas;

public final class ImageGeometry {
    private ImageGeometry() {
    }

    static final class Element extends BoundElement<Element> {
        final Painter painter;
        final Colors contentScale;
        final float alpha;
        final String contentDescription;

        Element(Painter painter, Colors contentScale, float alpha, String contentDescription) {
            super(Node::new);
            this.painter = painter;
            this.contentScale = contentScale;
            this.alpha = alpha;
            this.contentDescription = contentDescription;
        }
    }

    static final class Node extends ElementNode<Element> implements ModifierNode.Layout, ModifierNode.Draw, ModifierNode.Semantics {
        @Override
        public MeasureScope.Result measure(MeasureScope scope, Measurable measurable, long constraints) {
            int width = Constraints.constrainWidth(constraints, element.painter.intrinsicWidth());
            int height = Constraints.constrainHeight(constraints, element.painter.intrinsicHeight());
            MeasuredNode placeable = measurable.measure(Constraints.fixed(width, height));
            return scope.placeAt(placeable, width, height, 0, 0);
        }

        @Override
        public void draw(Canvas canvas, int width, int height, float density, Runnable drawContent) {
            Painter painter = element.painter;
            if (element.contentScale.keepAspect && painter.intrinsicWidth() > 0 && painter.intrinsicHeight() > 0) {
                float scale = Math.min(width / (float) painter.intrinsicWidth(), height / (float) painter.intrinsicHeight());
                int w = Math.round(painter.intrinsicWidth() * scale);
                int h = Math.round(painter.intrinsicHeight() * scale);
                canvas.save();
                canvas.translate((width - w) / 2f, (height - h) / 2f);
                painter.draw(canvas, w, h, element.alpha, density);
                canvas.restore();
            } else {
                painter.draw(canvas, width, height, element.alpha, density);
            }
            drawContent.run();
        }

        @Override
        public boolean mergeDescendants() {
            return false;
        }

        @Override
        public void applySemantics(SemanticsConfiguration config) {
            if (element.contentDescription != null) {
                config.contentDescription = element.contentDescription;
                config.role = 5;
            }
        }
    }

    /** Image(painter, contentDescription, modifier, contentScale, alpha); an alpha of 0 means the default 1. */
    public static void draw(Painter painter, ValueCodec modifier, String contentDescription, Colors contentScale, float alpha,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1142754848);
        float resolvedAlpha = alpha <= 0f ? 1f : alpha;
        LayoutNode.emit(composer, LayoutNode.EMPTY_POLICY,
                (modifier == null ? Modifiers.INSTANCE : modifier).then(new Element(painter, contentScale, resolvedAlpha, contentDescription)), null);
        composer.endRestartGroup();
    }
}
