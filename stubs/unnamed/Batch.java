// Stands in for libGDX's SpriteBatch. Drawing to GL is a plain stand-in: quads are written to the
// vertex array as the real batch would, and flush only starts over.
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;

public final class Batch {
    public final float[] vertices = new float[20 * 1000];
    public int index;
    public boolean drawing;
    public ImageTexture lastTexture;
    public final Color currentColor = new Color(1f, 1f, 1f, 1f);
    public float packedColor = Color.WHITE.toFloatBits();
    public final Matrix4 transformMatrix = new Matrix4();

    public void begin() {
        if (drawing) {
            throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        }
        drawing = true;
    }

    public void end() {
        if (!drawing) {
            throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        }
        if (index > 0) {
            flush();
        }
        lastTexture = null;
        drawing = false;
    }

    public void setColor(float r, float g, float b, float a) {
        currentColor.set(r, g, b, a);
        packedColor = currentColor.toFloatBits();
    }

    public void setTransformMatrix(Matrix4 transform) {
        if (drawing && index > 0) {
            flush();
        }
        transformMatrix.set(transform);
    }

    public void setProjectionMatrix(Matrix4 projection) {
        if (drawing && index > 0) {
            flush();
        }
    }

    public void flush() {
        index = 0;
    }

    public void draw(ImageRegion region, float x, float y, float width, float height) {
        if (!drawing) {
            throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
        }
        if (region.texture != lastTexture) {
            flush();
            lastTexture = region.texture;
        } else if (index == vertices.length) {
            flush();
        }
        float x2 = x + width;
        float y2 = y + height;
        vertex(x, y, region.u, region.v2);
        vertex(x, y2, region.u, region.v);
        vertex(x2, y2, region.u2, region.v);
        vertex(x2, y, region.u2, region.v2);
    }

    /** Queues ready-made quads (five floats a vertex) drawn with texture. */
    public void draw(ImageTexture texture, float[] source, int count) {
        if (!drawing) {
            throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
        }
        if (texture != lastTexture) {
            flush();
            lastTexture = texture;
        }
        for (int offset = 0; offset < count; ) {
            if (index == vertices.length) {
                flush();
            }
            int length = Math.min(vertices.length - index, count - offset);
            System.arraycopy(source, offset, vertices, index, length);
            index += length;
            offset += length;
        }
    }

    private void vertex(float x, float y, float u, float v) {
        vertices[index] = x;
        vertices[index + 1] = y;
        vertices[index + 2] = packedColor;
        vertices[index + 3] = u;
        vertices[index + 4] = v;
        index += 5;
    }
}
