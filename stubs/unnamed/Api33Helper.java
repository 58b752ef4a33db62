// Stands in for Compose's CursorAnchorInfo API 33 helper: the editor bounds of a cursor anchor info.
package unnamed;

import android.graphics.RectF;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

public final class Api33Helper {
    private Api33Helper() {
    }

    /** Sets both the editor and the handwriting bounds to rect. */
    public static void setEditorBounds(CursorAnchorInfo.Builder builder, BoundsRect rect) {
        RectF bounds = new RectF(rect.left, rect.top, rect.right, rect.bottom);
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(bounds).setHandwritingBounds(bounds).build());
    }
}
