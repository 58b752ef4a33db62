/*
 * Drawing contract that renders glyphs onto a DrawTarget from four x,y point pairs plus a weight.
 */
package unnamed;

public interface GlyphRenderer extends DrawingBase {
    void drawGlyphs(DrawTarget canvas,
                    float x1,
                    float y1,
                    float x2,
                    float y2,
                    float x3,
                    float y3,
                    float x4,
                    float y4,
                    float weight);
}
