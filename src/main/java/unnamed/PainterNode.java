/*
 * Layout-and-draw node that sizes its content from a Painter's intrinsic size and paints it
 * aligned inside the drawn area. Sizes travel as longs with width in the high 32 bits and height
 * in the low 32 bits, mostly as float bits and as plain ints for alignment. measure and the four
 * intrinsic methods go through scaleConstraints, which narrows incoming constraints toward the
 * painter's size scaled by the scale object. drawPainter repeats the same scaling against the draw
 * scope's size, offsets the canvas by the alignment result and restores it afterwards.
 */
package unnamed;

import java.util.Collections;

public final class PainterNode extends Node2 implements ModifierNode.Layout, DrawCapable {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public Alignments alignment;
    public Colors scale;
    public float alpha;
    public TintFilter colorFilter;

    /**
     * Reads the low 32 bits as a float; true only when the packed value is not the sentinel
     * constant also checked in shouldSizeToIntrinsics and that float is finite, its masked bits
     * lying below the IEEE pattern of infinity.
     */
    public static boolean isHeightFinite(long packedValue) {
        int componentLower = (int) (packedValue & 0xFFFFFFFFL);
        var a = Float.intBitsToFloat(componentLower);
        int heightbits=Float.floatToRawIntBits(a);
        return !PackedSize.areEqual(packedValue, 9205357640488583168L) && (heightbits & 0x7FFFFFFF) < 2139095040;
    }

    /**
     * Same test as isHeightFinite, applied to the width in the high 32 bits.
     */
    public static boolean isWidthFinite(long packedValue) {
        int componentUpper = (int) (packedValue >> 32);
        float a = Float.intBitsToFloat(componentUpper);
        int widthbits = Float.floatToRawIntBits(a);
        return !PackedSize.areEqual(packedValue, 9205357640488583168L) && (widthbits & 0x7FFFFFFF) < 2139095040;
    }

    /**
     * When the size is fixed on both axes, or bounded on both axes without sizing to intrinsics,
     * returns a copy built from the maximum width and height at once. Otherwise starts from the
     * painter's rounded intrinsic size, using the minimum width or height for any non-finite axis,
     * and clamps it into the constraints.
     */
    public final long scaleConstraints(long constraints) {
        boolean hasBoundedSize = Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints);
        boolean hasFixedSize = Constraints.hasFixedWidth(constraints) && Constraints.hasFixedHeight(constraints);
        if (!this.shouldSizeToIntrinsics() && hasBoundedSize || hasFixedSize) {
            return Constraints.copy(constraints, Constraints.maxWidth(constraints), 0, Constraints.maxHeight(constraints), 0, 10);
        }
        long intrinsicSize = this.painter.intrinsicSize();
        int intrinsicWidth = PainterNode.isWidthFinite(intrinsicSize) ?
                Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32))) :
                Constraints.minWidth(constraints);
        int intrinsicHeight = PainterNode.isHeightFinite(intrinsicSize) ?
                Math.round(Float.intBitsToFloat((int) (intrinsicSize & 0xFFFFFFFFL))) :
                Constraints.minHeight(constraints);
        int nbrMinWidth = Constraints.constrainWidth(constraints, intrinsicWidth);
        int nbrMinHeight = Constraints.constrainHeight(constraints, intrinsicHeight);
        // Packs the clamped ints as float bits, the layout painter.intrinsicSize is read with, so
        // the scaling code below can mix the two.
        long newConstraints = ((long) Float.floatToRawIntBits(nbrMinWidth) << 32) | (Float.floatToRawIntBits(nbrMinHeight) & 0xFFFFFFFFL);
        // Example: a painter 100 wide with non-finite height under a minimum height of 40 gives a
        // source size of 100 by 40 here, which scale.computeScaleFactor fits against the clamped
        // size.
        if (this.shouldSizeToIntrinsics()) {
            float rawWidth;
            float rawHeight;
            if (!PainterNode.isWidthFinite(this.painter.intrinsicSize())) {
                rawWidth = Float.intBitsToFloat((int) (newConstraints >> 32));
            } else {
                rawWidth = Float.intBitsToFloat((int) (this.painter.intrinsicSize() >> 32));
            }
            if (!PainterNode.isHeightFinite(this.painter.intrinsicSize())) {
                rawHeight = Float.intBitsToFloat((int) (newConstraints & 0xFFFFFFFFL));
            } else {
                rawHeight = Float.intBitsToFloat((int) (this.painter.intrinsicSize() & 0xFFFFFFFFL));
            }
            long l=((long) Float.floatToRawIntBits(rawWidth) << 32) | Float.floatToRawIntBits(rawHeight) & 0xFFFFFFFFL;
            // When either clamped axis is 0 no scale factor is computed and the size collapses to
            // 0 by 0 before the final clamp.
            if((Float.intBitsToFloat((int) (newConstraints >> 32))!=0.0F)&&Float.intBitsToFloat((int) (newConstraints & 0xFFFFFFFFL))!=0.0F) {
                long scaleFactor = scale.computeScaleFactor(l, newConstraints);
                newConstraints = Colors.scaleSize(l, scaleFactor);
            }
            else {
                newConstraints = 0L;
            }
        }
        // Rounds the scaled size and clamps each axis once more into the original constraints
        // before copying them.
        int scaledWidth = Math.round(Float.intBitsToFloat((int) (newConstraints >> 32)));
        int scaledHeight = Math.round(Float.intBitsToFloat((int) (newConstraints & 0xFFFFFFFFL)));
        return Constraints.copy(constraints, Constraints.constrainWidth(constraints, scaledWidth), 0, Constraints.constrainHeight(constraints, scaledHeight), 0, 10);
    }

    /**
     * False when the flag is off or the painter reports the sentinel intrinsic size; then
     * measuring uses the plain constraint rules and the intrinsic methods return the child's own
     * values.
     */
    public final boolean shouldSizeToIntrinsics() {
        return this.sizeToIntrinsics && painter.intrinsicSize() != 9205357640488583168L;
    }

    @Override
    public final boolean usesLayer() {
        return false;
    }


    @Override
    public final void drawPainter(DrawTarget aw) {
        // Draw size is the painter's intrinsic width and height where finite, else the scope's; it
        // is scaled to the scope's size unless the scope has a zero axis, which gives 0 by 0.
        CanvasDrawScope gr = aw.scope;
        long a=painter.intrinsicSize();
        float vari = PainterNode.isWidthFinite(a) ?
                Float.intBitsToFloat((int)(a >> 32)) :
                Float.intBitsToFloat((int)(gr.size() >> 32));
        float varu = PainterNode.isHeightFinite(a)?
                Float.intBitsToFloat((int) (a & 0xFFFFFFFFL)) :
                Float.intBitsToFloat((int) (gr.size() & 0xFFFFFFFFL));
        long scaledSize = ((long) Float.floatToRawIntBits(vari) << 32) | (Float.floatToRawIntBits(varu) & 0xFFFFFFFFL);
        long lconval=((Float.intBitsToFloat((int) (gr.size() >> 32))==0.0F)||(Float.intBitsToFloat((int) (gr.size() & 0xFFFFFFFFL))==0.0F)) ? 0L : Colors.scaleSize(scaledSize, scale.computeScaleFactor(scaledSize, gr.size()));
        int imageWidth = Math.round(Float.intBitsToFloat((int) (lconval >> 32)));
        int imageHeight = Math.round(Float.intBitsToFloat((int) (lconval & 0xFFFFFFFFL)));
        // imageSize and containerSize pack rounded ints, not float bits, as alignment.align takes
        // them; the returned offset is read in the same int layout.
        long imageSize = (long) imageWidth << 32 | imageHeight & 0xFFFFFFFFL;
        int containerWidth = Math.round(Float.intBitsToFloat((int) (gr.size() >> 32)));
        int containerHeight = Math.round(Float.intBitsToFloat((int) (gr.size() & 0xFFFFFFFFL)));
        long containerSize = (long) containerWidth << 32 | containerHeight & 0xFFFFFFFFL;
        long offset = alignment.align(imageSize, containerSize, aw.getLayoutDirection());
        float offsetX = (int) (offset >> 32);
        float offsetY = (int) (offset & 0xFFFFFFFFL);
        ((ContextHolder)gr.context.holder).translate(offsetX, offsetY);
        // The translation is undone in finally, so a throwing drawTo still leaves the canvas at
        // its earlier origin.
        try {
            painter.drawTo(aw, lconval, alpha, colorFilter);
        } finally {
            ((ContextHolder)gr.context.holder).translate(-offsetX, -offsetY);
        }
        // Child content is drawn after the painter and outside the translation, so it keeps the
        // untranslated origin.
        aw.drawContent();
    }

    @Override
    public final MeasureScope.Result measure(MeasureScope xk, Measurable qk, long constraints) {
        // The child is measured under the scaled constraints and this node takes exactly the
        // child's size.
        MeasuredNode z = qk.measure(scaleConstraints(constraints));
        int width = z.width;
        int height = z.height;
        return xk.layout(width, height, Collections.emptyMap(), new PlaceAction(z, 4));
    }

    @Override
    public final int minIntrinsicWidth(MeasureScope pi, IntrinsicMeasurable qk, int height) {
        // When sizing to intrinsics, the result is the larger of the child's value and the minimum
        // width scaleConstraints yields for constraints built from the given height; the other
        // three intrinsic methods follow this pattern.
        return shouldSizeToIntrinsics() ? Math.max(Constraints.minWidth(scaleConstraints(Constraints.create(0, 0, 0, height, 7))), qk.minIntrinsicWidth(height)) : qk.minIntrinsicWidth(height);
    }

    @Override
    public final int minIntrinsicHeight(MeasureScope pi, IntrinsicMeasurable qk, int width) {
        return shouldSizeToIntrinsics() ? Math.max(Constraints.minHeight(scaleConstraints(Constraints.create(0, width, 0, 0, 13))), qk.minIntrinsicHeight(width)) : qk.minIntrinsicHeight(width);
    }

    @Override
    public final int maxIntrinsicWidth(MeasureScope pi, IntrinsicMeasurable qk, int height) {
        // Like minIntrinsicWidth it takes the minimum width of the scaled constraints, paired here
        // with the child's max intrinsic width.
        return shouldSizeToIntrinsics() ? Math.max(Constraints.minWidth(scaleConstraints(Constraints.create(0, 0, 0, height, 7))), qk.maxIntrinsicWidth(height)) : qk.maxIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicHeight(MeasureScope pi, IntrinsicMeasurable qk, int width) {
        return this.shouldSizeToIntrinsics() ? Math.max(Constraints.minHeight(this.scaleConstraints(Constraints.create(0, width, 0, 0, 13))), qk.maxIntrinsicHeight(width)) : qk.maxIntrinsicHeight(width);
    }

    @Override
    public final String toString() {
        // The text lists every property except scale.
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }
}
