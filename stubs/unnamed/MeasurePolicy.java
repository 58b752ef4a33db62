// Stands in for androidx.compose.ui.layout.MeasurePolicy.
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    MeasureScope.Result measure(MeasureScope scope, List<? extends Measurable> children, long constraints);
}
