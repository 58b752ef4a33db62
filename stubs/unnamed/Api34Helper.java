// Stands in for Compose's CursorAnchorInfo API 34 helper: the visible line bounds of a cursor anchor info.
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public final class Api34Helper {
    private Api34Helper() {
    }

    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
