package unnamed;

import java.util.ArrayList;

/**
 * The previewed tiles of a landing candidate and the tiles buildable right away.
 */
public final class CandidatePreview {
    public final ArrayList nodes;
    public final ArrayList buildableNow;

    public CandidatePreview(ArrayList nodes, ArrayList buildableNow) {
        this.nodes = nodes;
        this.buildableNow = buildableNow;
    }
}
