// Stands in for androidx.compose.material3's SegmentedButton (one segment of a single-choice row):
// an outlined button whose content is the segment's label.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SegmentedButtons {
    private SegmentedButtons() {
    }

    /** label: the segment's content (composer, changed); icon and colors: null for the defaults. */
    public static void segmentedButton(Function2 label, Function0 onClick, ValueCodec modifier, boolean enabled, Object icon, Object colors,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1475326721);
        ButtonComposables.outlinedButton(onClick, modifier, enabled, null, null, null, null, (scope, c, flags) -> {
            label.invoke(c, 0);
            return Unit.INSTANCE;
        }, composer, 0);
        composer.endRestartGroup();
    }
}
