// Stands in for androidx.compose.ui.layout.MeasureResult: the measured size, its alignment lines,
// the block that places the children, and the rulers block (getParentCoordinates).
package unnamed;

import java.util.Map;

public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    void placeChildren();

    Continuation2 getParentCoordinates();
}
