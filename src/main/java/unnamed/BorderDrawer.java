package unnamed;

import kotlin.Unit;

/**
 * Draws the brush over the given size, either unclipped, clipped to an inset rectangle, or as a
 * shrunken stroke.
 */
public final class BorderDrawer implements Continuation2 {
   public final boolean clipToBounds;
   public final FillBrush brush;
   public final long size;
   public final float threshold;
   public final float offset;
   public final long color;
   public final long tint;
   public final StrokeStyle shape;

   public BorderDrawer(boolean clipToBounds, SolidFillBrush brush, long size, float threshold, float offset, long color, long tint, StrokeStyle shape) {
      super();
      this.clipToBounds = clipToBounds;
      this.brush = brush;
      this.size = size;
      this.threshold = threshold;
      this.offset = offset;
      this.color = color;
      this.tint = tint;
      this.shape = shape;
   }

   @Override
   public final Object apply(Object target) {
      DrawTarget drawTarget = (DrawTarget) target;
      drawTarget.prepare();
      CanvasDrawScope registry = drawTarget.scope;
      boolean clip = this.clipToBounds;
      FillBrush fill = this.brush;
      long boundsSize = this.size;
      if (clip) {
         DrawOps.drawWithBrush(drawTarget, fill, 0L, 0L, boundsSize, null, 246);
      } else {
         // The packed size holds width as float bits in its high 32 bits and height in the low 32.
         float boundsWidth = Float.intBitsToFloat((int)(boundsSize >> 32));
         float limit = this.threshold;
         // Narrower than the threshold: clip to the bounds inset by offset on every side.
         // Otherwise draw a stroke of shrunken size.
         if (boundsWidth < limit) {
            float scopeWidth = Float.intBitsToFloat((int)(registry.size() >> 32));
            float inset = this.offset;
            float right = scopeWidth - inset;
            float bottom = Float.intBitsToFloat((int)(registry.size() & 4294967295L)) - inset;
            DrawContext drawContext = registry.context;
            long previousSize = drawContext.getSize();
            // The save comes before clipping. The finally block restores the canvas and the size
            // even if drawing throws, so the clip never affects later drawing.
            drawContext.getCanvas().save();

            try {
               ((DrawContext)((ContextHolder)drawContext.holder).context).getCanvas().clipRect(inset, inset, right, bottom, 0);
               DrawOps.drawWithBrush(drawTarget, fill, 0L, 0L, boundsSize, null, 246);
            } finally {
               drawContext.getCanvas().restore();
               drawContext.setSize(previousSize);
            }
         } else {
            long strokeSize = MetaState.shrink(limit, boundsSize);
            DrawOps.drawWithBrush(drawTarget, fill, this.color, this.tint, strokeSize, this.shape, 208);
         }
      }

      return Unit.INSTANCE;
   }
}
