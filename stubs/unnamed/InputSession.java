// Stands in for Compose's legacy text input method request: the open input session of a text input
// adapter (host view, input method manager, cursor anchor updater, its input connections held weakly,
// the current value and the cursor rectangle).
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class InputSession {
    public final View view;
    public final PlatformConnection platformConnection;
    public final CursorAnchorUpdater anchorUpdater;
    public final List connections = new ArrayList();
    public EditorValue currentValue = new EditorValue(new ConfigSource(""), 0L, null);
    public Rect cursorRect;

    public InputSession(View view, PlatformConnection platformConnection, CursorAnchorUpdater anchorUpdater) {
        this.view = view;
        this.platformConnection = platformConnection;
        this.anchorUpdater = anchorUpdater;
    }
}
