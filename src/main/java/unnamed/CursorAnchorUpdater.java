/*
 * Builds CursorAnchorInfo for the active input method from the text field's value, index mapping,
 * layout and bounds, then sends it through the InputMethodManager. Callers fill textFieldValue,
 * textLayout, textLayoutResult and both bounds fields and set the enabled flags. sendAnchorInfo
 * does nothing unless all five are set and the host view is active for the input method. The
 * builder, matrix and float array are reused on every call, and the matrix combines the layout's
 * screen transform with a translation by minus the decoration box's top-left corner.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {

    public final Object monitor;
    public boolean insertionMarkerEnabled;
    public boolean composingEnabled;
    public boolean characterBoundsEnabled;
    public boolean textBoundsEnabled;
    /**
     * Cleared only after info has actually been sent, so a call that skips leaves it unchanged.
     */
    public boolean updatePending;
    public final TextFieldHost state;
    public final PlatformConnection view;
    public EditorValue textFieldValue;
    public IndexAdjuster textLayout;
    public LayoutResult textLayoutResult;
    public BoundsRect innerTextFieldBounds;
    public BoundsRect decorationBoxBounds;
    public boolean selectionChanged;
    public final CursorAnchorInfo.Builder builder;
    public final float[] matrixValues;
    public final Matrix matrix;

    public CursorAnchorUpdater(TextFieldHost state, PlatformConnection view) {
        this.state = state;
        this.view = view;
        monitor = new Object();
        builder = new CursorAnchorInfo.Builder();
        matrixValues = MatrixValues.create();
        matrix = new Matrix();
    }

    public final void sendAnchorInfo() {
        PlatformConnection view = this.view;
        InputMethodManager inputMethodManager = view.inputMethodManager();
        View screenLocation = (View) view.hostView;
        if (inputMethodManager.isActive(screenLocation) && textFieldValue != null && textLayout != null
                && textLayoutResult != null && innerTextFieldBounds != null && decorationBoxBounds != null) {
            float[] float4Array = matrixValues;
            MatrixValues.reset(float4Array);
            FrameDescriptor layoutCoordinates = (FrameDescriptor) state.layoutHolder.coordinates.getValue();
            if (layoutCoordinates != null) {
                // Detached coordinates are ignored, so the matrix gets no screen transform in that
                // case.
                if (!layoutCoordinates.isAttached()) layoutCoordinates = null;
                if (layoutCoordinates != null) layoutCoordinates.transformToScreen(float4Array);
            }
            BoundsRect innerBoundsRect = decorationBoxBounds;
            MatrixValues.translate(float4Array, -innerBoundsRect.left, -innerBoundsRect.top);
            Matrix composeMatrix = this.matrix;
            CollectionUtils.setFrom(composeMatrix, float4Array);
            EditorValue fieldState = textFieldValue;
            long selection = fieldState.selection;
            IndexAdjuster offsets = textLayout;
            LayoutResult layoutResult = textLayoutResult;
            TextLayout multiParagraph = layoutResult.textLayout;
            BoundsRect innerBounds = innerTextFieldBounds;
            float innerBottom = innerBounds.bottom;
            float innerTop = innerBounds.top;
            BoundsRect decorationBounds = decorationBoxBounds;
            CursorAnchorInfo.Builder builder = this.builder;
            builder.reset();
            builder.setMatrix(composeMatrix);
            DurationUtils composition = fieldState.composition;
            int selectionStart = DurationUtils.min(selection);
            builder.setSelectionRange(selectionStart, DurationUtils.max(selection));
            Direction localeRootDir = Direction.Rtl;

            // Flags: 1 = has a visible part, 2 = has a hidden part, 4 = right-to-left
            if (insertionMarkerEnabled && selectionStart >= 0) {
                // Geometry and direction are read at the adjusted offset, while the builder is
                // given the unadjusted selection index.
                int cursorOffset = offsets.adjustIndexUp(selectionStart);
                BoundsRect cursorRect = layoutResult.cursorRect(cursorOffset);
                // The cursor x is clamped to the range 0 to the layout width, which is taken from
                // the high 32 bits of the packed size.
                float cursorX = CollectionUtils.clamp(cursorRect.left, 0.0f, (int) (layoutResult.size >> 32));
                boolean topVisible = Geometry.containsPoint(innerBounds, cursorX, cursorRect.top);
                boolean bottomVisible = Geometry.containsPoint(innerBounds, cursorX, cursorRect.bottom);
                boolean isRtl = layoutResult.directionAt(cursorOffset) == localeRootDir;
                // Example: a cursor with its top inside the field and its bottom outside gives 1 |
                // 2 = 3; one fully inside and left-to-right gives 1; one fully outside gives 2.
                int flags = topVisible || bottomVisible ? 1 : 0;
                flags = topVisible && bottomVisible ? flags : flags | 2;
                flags = isRtl ? flags | 4 : flags;
                builder.setInsertionMarkerLocation(cursorX, cursorRect.top, cursorRect.bottom, cursorRect.bottom, flags);
            }

            if (composingEnabled) {
                int composedStart = composition != null
                        ? DurationUtils.min(composition.packed)
                        : -1;
                int composedEnd = composition != null
                        ? DurationUtils.max(composition.packed)
                        : -1;
                // Both ends are -1 when there is no composition, so this check also skips a
                // missing or empty composition.
                if (composedStart >= 0 && composedStart < composedEnd) {
                    CharSequence composedChars = ((ConfigSource) fieldState.text).text.subSequence(composedStart, composedEnd);
                    builder.setComposingText(composedStart, composedChars);
                    int startOffset = offsets.adjustIndexUp(composedStart);
                    int endOffset = offsets.adjustIndexUp(composedEnd);
                    // Holds four floats (left, top, right, bottom) per laid-out character between
                    // the adjusted ends; for example, an adjusted range of 5 to 8 gives 12 floats.
                    float[] bounds = new float[(endOffset - startOffset) * 4];
                    multiParagraph.fillBoxes(DurationUtils.range(startOffset, endOffset), bounds);
                    int index = composedStart;
                    // Each original index is mapped again to find its box at (transformed -
                    // startOffset) * 4, and the box is reported under the original index.
                    while (index < composedEnd) {
                        int transformed = offsets.adjustIndexUp(index);
                        int base = (transformed - startOffset) * 4;
                        float left = bounds[base];
                        float top = bounds[base + 1];
                        float right = bounds[base + 2];
                        float bottom = bounds[base + 3];
                        // intersects requires strict overlap on both axes, while containsAll tests
                        // only the top-left and bottom-right corners, so a box that sticks out on
                        // any side gets flag 2.
                        boolean intersects = (innerBounds.left < right)
                                && (left < innerBounds.right)
                                && (innerTop < bottom)
                                && (top < innerBottom);
                        boolean containsAll = Geometry.containsPoint(innerBounds, left, top)
                                && Geometry.containsPoint(innerBounds, right, bottom);
                        boolean isRightToLeft = layoutResult.directionAt(transformed) == localeRootDir;
                        int flags = (intersects ? 1 : 0);
                        flags = containsAll ? flags : flags | 2;
                        flags = isRightToLeft ? flags | 4 : flags;
                        builder.addCharacterBounds(index, left, top, right, bottom, flags);
                        ++index;
                    }
                }
            }

            // Editor bounds need API 33 and visible line bounds need API 34, so both are gated on
            // the running SDK.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 33 && characterBoundsEnabled) {
                Api33Helper.setEditorBounds(builder, decorationBounds);
            }
            if (sdk >= 34 && textBoundsEnabled && !innerBounds.isEmpty()) {
                // Keeping lastLine at 0 or above gives coerceIn a valid range even when the layout
                // has no lines.
                int lastLine = multiParagraph.lineCount - 1;
                if (lastLine < 0) {
                    lastLine = 0;
                }
                // Only lines that cross the field's visible vertical span are reported, from the
                // line at its top to the line at its bottom, both included.
                int startLine = CollectionUtils.coerceIn(multiParagraph.lineForY(innerTop), 0, lastLine);
                int endLine = CollectionUtils.coerceIn(multiParagraph.lineForY(innerBottom), 0, lastLine);
                if (startLine <= endLine) {
                    while (true) {
                        int line = startLine;
                        Api34Helper.addVisibleLineBounds(builder, layoutResult.lineLeft(line), multiParagraph.lineTop(line),
                                layoutResult.lineRight(line), multiParagraph.lineBottom(line));
                        if (startLine == endLine) {
                            break;
                        }
                        ++startLine;
                    }
                }
            }

            CursorAnchorInfo anchorInfo = builder.build();
            view.inputMethodManager().updateCursorAnchorInfo(screenLocation, anchorInfo);
            updatePending = false;
        }
    }
}
