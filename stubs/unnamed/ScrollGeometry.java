// Stands in for Compose foundation's getCursorRectInScroller: the cursor's box in a text field,
// from the line the cursor offset falls on (no layout gives an empty box at the top); its
// horizontal place is the field's start, or its end when rtl.
package unnamed;

public final class ScrollGeometry {
    private ScrollGeometry() {
    }

    public static BoundsRect cursorBounds(PlacementScope scope, int cursorOffset, Object text, LayoutResult layout, boolean rtl, int fieldWidth) {
        float thickness = scope.toPx(2f);
        float left = rtl ? fieldWidth - thickness : 0f;
        if (layout == null) {
            return new BoundsRect(left, 0f, left + thickness, 0f);
        }
        TextLayout paragraphs = layout.textLayout;
        int line = paragraphs.lineAt(cursorOffset);
        ParagraphEntry entry = (ParagraphEntry) paragraphs.paragraphs.get(ParagraphUtils.indexForLine(line, paragraphs.paragraphs));
        TextLayout lines = entry.paragraph.layout;
        return new BoundsRect(left, lines.lineTop(line - entry.startLine), left + thickness, lines.lineBottom(line - entry.startLine));
    }
}
