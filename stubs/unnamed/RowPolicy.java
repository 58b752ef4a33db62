// Stands in for androidx.compose.foundation.layout.RowMeasurePolicy.
package unnamed;

import java.util.List;

public final class RowPolicy implements MeasurePolicy {
    public final Arrangements arrangement;
    public final RowAlignment alignment;

    public RowPolicy(Arrangements arrangement, RowAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public MeasureScope.Result measure(MeasureScope scope, List<? extends Measurable> children, long constraints) {
        return ColumnPolicy.measureLinear(scope, children, constraints, false, arrangement,
                (size, space) -> alignment.align(size, space));
    }
}
