package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The records drawn in the current frame, in draw order; taps hit-test them from the last.
 */
public final class RenderList {
    public final ArrayList entries;

    public RenderList(List entries) {
        this.entries = new ArrayList(entries);
    }
}
