/*
 * Drawable backed by a nine-patch region. The constructor derives the minimum size and paddings
 * from the patch; draw renders the prepared vertices as they are, and drawGlyphs first scales and
 * rotates them in place about an origin.
 */
package unnamed;

import com.badlogic.gdx.math.MathUtils;

public final class RotatedPath extends DrawableBase implements RotatableDrawable {
   public NinePatchRegion patch;

   public RotatedPath(NinePatchRegion patch) {
      this.patch = patch;
      // Minimum size is the sum of the three columns and the three rows; widths 4, 10 and 4 give
      // 18.
      this.minWidth = patch.leftWidth + patch.middleWidth + patch.rightWidth;
      this.minHeight = patch.topHeight + patch.middleHeight + patch.bottomHeight;
      // A padding of -1 falls back to the size of the matching border.
      float padding = patch.padTop;
      if (padding == -1.0F) {
         padding = patch.topHeight;
      }

      this.topPad = padding;
      padding = patch.padRight;
      if (padding == -1.0F) {
         padding = patch.rightWidth;
      }

      this.rightPad = padding;
      padding = patch.padBottom;
      if (padding == -1.0F) {
         padding = patch.bottomHeight;
      }

      this.bottomPad = padding;
      padding = patch.padLeft;
      if (padding == -1.0F) {
         padding = patch.leftWidth;
      }

      this.leftPad = padding;
   }

   @Override
   public final void draw(Batch batch, float x, float y, float width, float height) {
      NinePatchRegion grid = this.patch;
      // prepareVertices fills grid.vertices for this rectangle; both draw methods call it before
      // reading the vertices.
      grid.prepareVertices(batch, x, y, width, height);
      batch.draw(grid.texture, grid.vertices, grid.vertexCount);
   }

   @Override
   public final void drawGlyphs(Batch batch, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) {
      NinePatchRegion grid = this.patch;
      grid.prepareVertices(batch, x, y, width, height);
      // The origin is given relative to x and y and is turned into world coordinates here.
      float worldOriginX = x + originX;
      float worldOriginY = y + originY;
      int count = grid.vertexCount;
      float[] vertices = grid.vertices;
      int i = 0;
      // Each vertex takes five floats; only x and y are transformed.
      if (rotation != 0.0F) {
         // Each vertex is scaled about the origin first and then rotated by rotation degrees. With
         // an offset of (1, 0), scale 1 and rotation 90, cos is 0 and sin is 1, giving an offset
         // of (0, 1).
         for (; i < count; i += 5) {
            float localX = (vertices[i] - worldOriginX) * scaleX;
            int yIndex = i + 1;
            float localY = (vertices[yIndex] - worldOriginY) * scaleY;
            float cos = MathUtils.cosDeg(rotation);
            float sin = MathUtils.sinDeg(rotation);
            vertices[i] = cos * localX - sin * localY + worldOriginX;
            vertices[yIndex] = cos * localY + sin * localX + worldOriginY;
         }
      } else if (scaleX != 1.0F || scaleY != 1.0F) {
         for (; i < count; i += 5) {
            vertices[i] = (vertices[i] - worldOriginX) * scaleX + worldOriginX;
            int yIndex = i + 1;
            vertices[yIndex] = (vertices[yIndex] - worldOriginY) * scaleY + worldOriginY;
         }
      }

      // The patch's own vertex array is changed in place; the next prepareVertices call rebuilds
      // it.
      batch.draw(grid.texture, vertices, count);
   }

   /**
    * Leaves patch unset, so it must be assigned before drawing.
    */
   public RotatedPath() {
   }
}
