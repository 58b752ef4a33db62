/*
 * Drawable backed by one image region, with its minimum size taken from the region. The plain draw
 * hands the region to the batch. The rotatable draw writes one quad straight into the batch's
 * vertex array, applying origin, scale and rotation itself and keeping the batch's bound texture
 * and flush state in step.
 */
package unnamed;

import com.badlogic.gdx.math.MathUtils;

public class TextureRegionDrawable extends DrawableBase implements RotatableDrawable {
    public final ImageRegion source;

    /**
     * Minimum width and height start at the region's size; for example, a 64 by 32 region gives a
     * 64 by 32 minimum.
     */
    public TextureRegionDrawable(ImageRegion source) {
        this.source = source;
        this.minWidth = source.regionWidth;
        this.minHeight = source.regionHeight;
    }

    @Override
    public final void draw(Batch batch, float x, float y, float width, float height) {
        batch.draw(this.source, x, y, width, height);
    }

    @Override
    public final void drawGlyphs(Batch batch, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) {
        // Vertices are written only while the batch is drawing. Otherwise an illegal-state error
        // is reported and nothing is written.
        if (batch.drawing) {
            float[] vertices = batch.vertices;
            ImageRegion region = this.source;
            ImageTexture texture = region.texture;
            // Switching texture flushes the quads queued for the old texture before binding the
            // new one. With the same texture, a full vertex array is flushed before another quad
            // is added.
            if (texture != batch.lastTexture) {
                batch.flush();
                batch.lastTexture = texture;
                texture.bind();
                texture.applyParameters();
            } else if (batch.index == vertices.length) {
                batch.flush();
            }

            // Corners are computed relative to the origin so that scaling and rotation pivot about
            // it. For example, x 10, y 20, origin 5,5 and size 10 by 10 give local -5 to 5 and,
            // unrotated, corners (10,20), (10,30), (20,30), (20,20).
            float worldOriginX = x + originX;
            float worldOriginY = y + originY;
            float localX = -originX;
            float localY = -originY;
            float localX2 = width - originX;
            float localY2 = height - originY;
            // Scaling is skipped only when both factors are exactly 1, since it would leave the
            // offsets unchanged.
            if (scaleX != 1.0F || scaleY != 1.0F) {
                localX *= scaleX;
                localY *= scaleY;
                localX2 *= scaleX;
                localY2 *= scaleY;
            }

            // Corner offsets relative to the origin, rotated when needed.
            float x1;
            float y4;
            float x4;
            float y3;
            // Three corners are rotated, reusing the local variables. The fourth is corner 1 plus
            // corner 3 minus corner 2, because a rotated rectangle stays a parallelogram.
            if (rotation != 0.0F) {
                float cos = MathUtils.cosDeg(rotation);
                float sin = MathUtils.sinDeg(rotation);
                float cosLocalX = cos * localX;
                x1 = cosLocalX - sin * localY;
                float sinLocalX = localX * sin;
                localY = localY * cos + sinLocalX;
                float sinLocalY2 = sin * localY2;
                localX = cosLocalX - sinLocalY2;
                float cosLocalY2 = localY2 * cos;
                localY2 = sinLocalX + cosLocalY2;
                float x3 = cos * localX2 - sinLocalY2;
                y3 = cosLocalY2 + sin * localX2;
                y4 = y3 - (localY2 - localY);
                x4 = x3 - localX + x1;
                localX2 = x3;
            } else {
                x1 = localX;
                y4 = localY;
                y3 = localY2;
                x4 = localX2;
            }

            // Before rotation the corners run (minX,minY), (minX,maxY), (maxX,maxY), (maxX,minY).
            // Each is shifted back to world space by the world origin.
            float corner1X = x1 + worldOriginX;
            float corner1Y = localY + worldOriginY;
            float corner2X = localX + worldOriginX;
            float corner2Y = localY2 + worldOriginY;
            float corner3X = localX2 + worldOriginX;
            float corner3Y = y3 + worldOriginY;
            float corner4X = x4 + worldOriginX;
            float corner4Y = y4 + worldOriginY;
            // Texture coordinates pair with the corners in order as (u,v2), (u,v), (u2,v),
            // (u2,v2).
            float u = region.u;
            float v2 = region.v2;
            float u2 = region.u2;
            float v = region.v;
            float color = batch.packedColor;
            // Each vertex takes five floats (x, y, packed colour, u and v), so one quad advances
            // index by 20.
            int index = batch.index;
            vertices[index] = corner1X;
            vertices[index + 1] = corner1Y;
            vertices[index + 2] = color;
            vertices[index + 3] = u;
            vertices[index + 4] = v2;
            vertices[index + 5] = corner2X;
            vertices[index + 6] = corner2Y;
            vertices[index + 7] = color;
            vertices[index + 8] = u;
            vertices[index + 9] = v;
            vertices[index + 10] = corner3X;
            vertices[index + 0xB] = corner3Y;
            vertices[index + 0xC] = color;
            vertices[index + 0xD] = u2;
            vertices[index + 0xE] = v;
            vertices[index + 0xF] = corner4X;
            vertices[index + 0x10] = corner4Y;
            vertices[index + 0x11] = color;
            vertices[index + 0x12] = u2;
            vertices[index + 0x13] = v2;
            batch.index = index + 20;
        } else {
            Errors.illegalState("SpriteBatch.begin must be called before draw.");
        }
    }
}
