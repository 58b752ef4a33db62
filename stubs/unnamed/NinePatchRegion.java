// Stands in for libGDX's NinePatch: an atlas region cut by its split into stretchable parts.
package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * left/right/top/bottom are the split (the fixed edges in pixels of the region); the widths and
 * heights are the parts' drawn sizes (scaled by scale); the pads, when set (not -1), are the
 * content insets. prepareVertices lays the nine parts over a rectangle as quads of five floats a
 * vertex (x, y, color, u, v), the way the batch takes them.
 */
public final class NinePatchRegion {
    public final AtlasRegionData region;
    public final ImageTexture texture;
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;
    public float leftWidth;
    public float middleWidth;
    public float rightWidth;
    public float topHeight;
    public float middleHeight;
    public float bottomHeight;
    public float padLeft = -1.0f;
    public float padRight = -1.0f;
    public float padTop = -1.0f;
    public float padBottom = -1.0f;
    public final Color color = new Color(Color.WHITE);
    public final float[] vertices = new float[9 * 20];
    public int vertexCount;

    public NinePatchRegion(AtlasRegionData region, int left, int right, int top, int bottom) {
        this.region = region;
        this.texture = region.texture;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        leftWidth = left;
        rightWidth = right;
        middleWidth = region.regionWidth - left - right;
        topHeight = top;
        bottomHeight = bottom;
        middleHeight = region.regionHeight - top - bottom;
    }

    /** A copy of source drawn with the given color. */
    public NinePatchRegion(NinePatchRegion source, Color color) {
        this(source.region, source.left, source.right, source.top, source.bottom);
        leftWidth = source.leftWidth;
        middleWidth = source.middleWidth;
        rightWidth = source.rightWidth;
        topHeight = source.topHeight;
        middleHeight = source.middleHeight;
        bottomHeight = source.bottomHeight;
        padLeft = source.padLeft;
        padRight = source.padRight;
        padTop = source.padTop;
        padBottom = source.padBottom;
        this.color.set(color);
    }

    /** Scales the drawn sizes and the pads that are set. */
    public void scale(float scaleX, float scaleY) {
        leftWidth *= scaleX;
        middleWidth *= scaleX;
        rightWidth *= scaleX;
        topHeight *= scaleY;
        middleHeight *= scaleY;
        bottomHeight *= scaleY;
        if (padLeft != -1.0f) {
            padLeft *= scaleX;
        }
        if (padRight != -1.0f) {
            padRight *= scaleX;
        }
        if (padTop != -1.0f) {
            padTop *= scaleY;
        }
        if (padBottom != -1.0f) {
            padBottom *= scaleY;
        }
    }

    /** Fills vertices with the parts' quads over the rectangle; a part with no pixels is left out. */
    public void prepareVertices(Batch batch, float x, float y, float width, float height) {
        float packed = new Color(batch.currentColor).mul(color).toFloatBits();
        float[] xs = {x, x + leftWidth, x + width - rightWidth, x + width};
        float[] ys = {y, y + bottomHeight, y + height - topHeight, y + height};
        float du = (region.u2 - region.u) / region.regionWidth;
        float dv = (region.v2 - region.v) / region.regionHeight;
        // Texture v grows downwards, so the bottom row takes the region's last pixel rows.
        float[] us = {region.u, region.u + left * du, region.u2 - right * du, region.u2};
        float[] vs = {region.v2, region.v2 - bottom * dv, region.v + top * dv, region.v};
        vertexCount = 0;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                if (us[column] == us[column + 1] || vs[row] == vs[row + 1]) {
                    continue;
                }
                vertex(xs[column], ys[row], packed, us[column], vs[row]);
                vertex(xs[column], ys[row + 1], packed, us[column], vs[row + 1]);
                vertex(xs[column + 1], ys[row + 1], packed, us[column + 1], vs[row + 1]);
                vertex(xs[column + 1], ys[row], packed, us[column + 1], vs[row]);
            }
        }
    }

    private void vertex(float x, float y, float packed, float u, float v) {
        vertices[vertexCount] = x;
        vertices[vertexCount + 1] = y;
        vertices[vertexCount + 2] = packed;
        vertices[vertexCount + 3] = u;
        vertices[vertexCount + 4] = v;
        vertexCount += 5;
    }
}
