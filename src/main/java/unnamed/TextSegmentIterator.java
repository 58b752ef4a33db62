/*
 * Finds text ranges one view height away from an offset, using the node's on-screen height as the
 * step and layoutResult's line metrics to find lines. getPreviousSegment reaches forward from the
 * offset to a boundary taken from the line about one height lower, and getNextSegment reaches back
 * from the offset to a boundary taken from the line about one height higher. node and layoutResult
 * must be set before either call; a null field throws UninitializedPropertyAccessException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextSegmentIterator extends AccessibilityHelper {
    public static final Direction rtlDirection = Direction.Rtl;
    public static final Direction ltrDirection = Direction.Ltr;

    public static TextSegmentIterator instance;
    public AccessibilityNode node;

    public LayoutResult layoutResult;

    @Override
    public final int[] getPreviousSegment(int offset) {
        // Empty text or an offset at or past the end yields null; negative offsets pass and are
        // clamped to 0 below.
        if (this.getText().length() > 0 && offset < this.getText().length()) {
            int lineHeight;
            try {
                AccessibilityNode node = this.node;
                if (node == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("node");
                    throw null;
                }
                BoundsRect bounds = node.bounds();
                // Rounded height, e.g. bounds from 10.2 to 110.6 give 100.
                lineHeight = Math.round(bounds.bottom - bounds.top);
            } catch (IllegalStateException e) {
                return null;
            }

            if (offset <= 0) {
                offset = 0;
            }

            LayoutResult result = layoutResult;
            if (result == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }

            int line = result.textLayout
                           .lineAt(offset);
            result = layoutResult;
            if (result == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }

            // Target y is the offset line's top plus one height; if that is not above the last
            // line's top, the last line is used instead.
            float lineTop = result.textLayout
                                .lineTop(line) + lineHeight;
            result = layoutResult;
            if (result == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }

            TextLayout layout = result.textLayout;
            float lastLineTop = layout.lineTop(layout.lineCount - 1);
            result = layoutResult;
            int adjacentLine;
            if (lineTop < lastLineTop) {
                if (result == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                    throw null;
                }
                adjacentLine = result.textLayout
                                   .lineForY(lineTop);
            } else {
                if (result == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                    throw null;
                }
                adjacentLine = result.textLayout
                                   .lineCount;
            }
            // Steps back to the line just above the one at the target y: if lineForY returns 5,
            // adjacentLine is 4; past the end it is lineCount - 1.
            adjacentLine--;

            // Adding 1 makes the range end just past the boundary lineForOffset returns.
            final int adjacentEnd = lineForOffset(adjacentLine, ltrDirection) + 1;
            return getRange(offset, adjacentEnd);
        } else {
            return null;
        }
    }

    @Override
    public final int[] getNextSegment(int offset) {
        // An offset of 0 or less, or empty text, yields null; offsets past the end are clamped to
        // the text length.
        if (this.getText().length() > 0 && offset > 0) {
            int lineHeight;
            try {
                AccessibilityNode node = this.node;
                if (node == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("node");
                    throw null;
                }
                BoundsRect bounds = node.bounds();
                lineHeight = Math.round(bounds.bottom - bounds.top);
            } catch (IllegalStateException e) {
                return null;
            }

            int adjacentStart = this.getText().length();
            if (adjacentStart <= offset) {
                offset = adjacentStart;
            }

            LayoutResult result = layoutResult;
            if (result == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }

            int realLine = result.textLayout
                               .lineAt(offset);
            result = layoutResult;
            if (result == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }

            float adjacentLineHeight = result.textLayout
                                           .lineTop(realLine) - lineHeight;

            int nearestLine;
            if (adjacentLineHeight > 0.0F) {
                result = layoutResult;
                if (result == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                    throw null;
                }
                nearestLine = result.textLayout
                                  .lineForY(adjacentLineHeight);
            } else {
                nearestLine = 0;
            }

            boolean safeOffsetType = offset == this.getText().length();
            // At the very end of the text, an earlier line found by y is advanced by one, so the
            // range starts one line later.
            final int line = safeOffsetType && nearestLine < realLine ? nearestLine + 1 : nearestLine;
            adjacentStart = lineForOffset(line, rtlDirection);
            return getRange(adjacentStart, offset);
        } else {
            return null;
        }
    }

    /**
     * Returns lineIndexOf(line) when the wanted direction differs from the direction at that
     * index; otherwise the line's lineBoundary with false, minus 1.
     */
    public final int lineForOffset(int line, Direction direction) {
        LayoutResult result = layoutResult;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        int lineIndex = result.lineIndexOf(line);
        result = layoutResult;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        Direction lineDir = result.directionOf(lineIndex);
        result = layoutResult;
        if (direction != lineDir) {
            if (result == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            return result.lineIndexOf(line);
        }
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        return result.textLayout
                   .lineBoundary(line, false) - 1;
    }
}
