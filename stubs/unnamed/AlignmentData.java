// Stands in for the alignment lines a Compose UI coordinator found in its lookahead pass.
package unnamed;

import java.util.Map;

public final class AlignmentData {
    public final Map alignmentLines;

    public AlignmentData(Map alignmentLines) {
        this.alignmentLines = alignmentLines;
    }
}
