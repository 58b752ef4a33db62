package unnamed;

/**
 * Sizes and draws a painter, optionally fitting the layout to the painter's intrinsic size scaled
 * by the scale mode.
 */
public final class PainterNode extends Node2 implements LayoutCapable, DrawCapable {
    public PainterSource painter;
    public boolean sizeToIntrinsics;
    public Aligner alignment;
    public ScaleMode scale;
    public float alpha;
    public TintFilter colorFilter;

    /**
     * Packed sizes hold width float bits in the upper 32 bits and height in the lower 32; a
     * component counts as finite when its magnitude bits are below those of infinity, which
     * excludes infinity and NaN. The packed sentinel always counts as not finite.
     */
    public static boolean isHeightFinite(long packedValue) {
        int componentLower = (int) (packedValue & 0xFFFFFFFFL);
        var a = Float.intBitsToFloat(componentLower);
        int heightbits=Float.floatToRawIntBits(a);
        return !PackedSize.areEqual(packedValue, 9205357640488583168L) && (heightbits & 0x7FFFFFFF) < 2139095040;
    }

    public static boolean isWidthFinite(long packedValue) {
        int componentUpper = (int) (packedValue >> 32);
        float a = Float.intBitsToFloat(componentUpper);
        int widthbits = Float.floatToRawIntBits(a);
        return !PackedSize.areEqual(packedValue, 9205357640488583168L) && (widthbits & 0x7FFFFFFF) < 2139095040;
    }

    public final long scaleConstraints(long constraints) {
        boolean hasBoundedSize = Constraints2.hasBoundedWidth(constraints) && Constraints2.hasBoundedHeight(constraints);
        boolean hasFixedSize = Constraints2.hasFixedWidth(constraints) && Constraints2.hasFixedHeight(constraints);
        // Without intrinsic sizing and with bounded constraints, or with fixed constraints, the
        // painter's size is never consulted.
        if (!this.shouldSizeToIntrinsics() && hasBoundedSize || hasFixedSize) {
            return Constraints2.copy(constraints, Constraints2.maxWidth(constraints), 0, Constraints2.maxHeight(constraints), 0, 10);
        }
        long intrinsicSize = this.painter.intrinsicSize();
        // A non-finite intrinsic dimension falls back to the constraint minimum.
        int intrinsicWidth = PainterNode.isWidthFinite(intrinsicSize) ?
                Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32))) :
                Constraints2.minWidth(constraints);
        int intrinsicHeight = PainterNode.isHeightFinite(intrinsicSize) ?
                Math.round(Float.intBitsToFloat((int) (intrinsicSize & 0xFFFFFFFFL))) :
                Constraints2.minHeight(constraints);
        int nbrMinWidth = ConstraintsFactory.constrainWidth(constraints, intrinsicWidth);
        int nbrMinHeight = ConstraintsFactory.constrainHeight(constraints, intrinsicHeight);
        // The constrained int sizes are packed back as floats so the scale code can work on them.
        long newConstraints = ((long) Float.floatToRawIntBits(nbrMinWidth) << 32) | (Float.floatToRawIntBits(nbrMinHeight) & 0xFFFFFFFFL);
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
            // If either constrained dimension is 0 the size collapses to 0 instead of being scaled
            // against zero.
            if((Float.intBitsToFloat((int) (newConstraints >> 32))!=0.0F)&&Float.intBitsToFloat((int) (newConstraints & 0xFFFFFFFFL))!=0.0F) {
                long scaleFactor = scale.computeScaleFactor(l, newConstraints);
                newConstraints = MiscUtils.scaleSize(l, scaleFactor);
            }
            else {
                newConstraints = 0L;
            }
        }
        int scaledWidth = Math.round(Float.intBitsToFloat((int) (newConstraints >> 32)));
        int scaledHeight = Math.round(Float.intBitsToFloat((int) (newConstraints & 0xFFFFFFFFL)));
        return Constraints2.copy(constraints, ConstraintsFactory.constrainWidth(constraints, scaledWidth), 0, ConstraintsFactory.constrainHeight(constraints, scaledHeight), 0, 10);
    }

    public final boolean shouldSizeToIntrinsics() {
        // A painter reporting the packed sentinel has no intrinsic size, so sizing to intrinsics
        // is off even when requested.
        return this.sizeToIntrinsics && painter.intrinsicSize() != 9205357640488583168L;
    }

    @Override
    public final boolean usesLayer() {
        return false;
    }


    @Override
    public final void drawPainter(DrawContentScope aw) {
        Registry gr = aw.drawScope;
        long a=painter.intrinsicSize();
        float vari = PainterNode.isWidthFinite(a) ?
                Float.intBitsToFloat((int)(a >> 32)) :
                Float.intBitsToFloat((int)(gr.size() >> 32));
        float varu = PainterNode.isHeightFinite(a)?
                Float.intBitsToFloat((int) (a & 0xFFFFFFFFL)) :
                Float.intBitsToFloat((int) (gr.size() & 0xFFFFFFFFL));
        long scaledSize = ((long) Float.floatToRawIntBits(vari) << 32) | (Float.floatToRawIntBits(varu) & 0xFFFFFFFFL);
        // A container with zero width or height draws the painter at size 0.
        long lconval=((Float.intBitsToFloat((int) (gr.size() >> 32))==0.0F)||(Float.intBitsToFloat((int) (gr.size() & 0xFFFFFFFFL))==0.0F)) ? 0L : MiscUtils.scaleSize(scaledSize, scale.computeScaleFactor(scaledSize, gr.size()));
        int imageWidth = Math.round(Float.intBitsToFloat((int) (lconval >> 32)));
        int imageHeight = Math.round(Float.intBitsToFloat((int) (lconval & 0xFFFFFFFFL)));
        long imageSize = (long) imageWidth << 32 | imageHeight & 0xFFFFFFFFL;
        int containerWidth = Math.round(Float.intBitsToFloat((int) (gr.size() >> 32)));
        int containerHeight = Math.round(Float.intBitsToFloat((int) (gr.size() & 0xFFFFFFFFL)));
        long containerSize = (long) containerWidth << 32 | containerHeight & 0xFFFFFFFFL;
        long offset = alignment.align(imageSize, containerSize, aw.getLayoutDirection());
        float offsetX = (int) (offset >> 32);
        float offsetY = (int) (offset & 0xFFFFFFFFL);
        ((HostContext)gr.drawContext.transform).translate(offsetX, offsetY);
        // The translation is undone in finally so the transform is restored even if the painter
        // throws; content is drawn afterwards, on top.
        try {
            painter.drawTo(aw, lconval, alpha, colorFilter);
        } finally {
            ((HostContext)gr.drawContext.transform).translate(-offsetX, -offsetY);
        }
        aw.drawContent();
    }

    @Override
    public final LayoutResult measure(LayoutScope xk, LayoutChild qk, long constraints) {
        MeasuredNode z = qk.measure(scaleConstraints(constraints));
        int width = z.width;
        int height = z.height;
        return xk.layout(width, height, NoEntries.MAP, new PlaceAction(z, 4));
    }

    @Override
    public final int minIntrinsicWidth(AlignmentData pi, LayoutChild qk, int height) {
        // With intrinsic sizing the result is the larger of the painter-derived size and the
        // child's; otherwise the child alone decides.
        return shouldSizeToIntrinsics() ? Math.max(Constraints2.minWidth(scaleConstraints(ConstraintsFactory.create(0, 0, 0, height, 7))), qk.minIntrinsicWidth(height)) : qk.minIntrinsicWidth(height);
    }

    @Override
    public final int minIntrinsicHeight(AlignmentData pi, LayoutChild qk, int width) {
        return shouldSizeToIntrinsics() ? Math.max(Constraints2.minHeight(scaleConstraints(ConstraintsFactory.create(0, width, 0, 0, 13))), qk.minIntrinsicHeight(width)) : qk.minIntrinsicHeight(width);
    }

    @Override
    public final int maxIntrinsicWidth(AlignmentData pi, LayoutChild qk, int height) {
        return shouldSizeToIntrinsics() ? Math.max(Constraints2.minWidth(scaleConstraints(ConstraintsFactory.create(0, 0, 0, height, 7))), qk.maxIntrinsicWidth(height)) : qk.maxIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicHeight(AlignmentData pi, LayoutChild qk, int width) {
        return this.shouldSizeToIntrinsics() ? Math.max(Constraints2.minHeight(this.scaleConstraints(ConstraintsFactory.create(0, width, 0, 0, 13))), qk.maxIntrinsicHeight(width)) : qk.maxIntrinsicHeight(width);
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }
}
