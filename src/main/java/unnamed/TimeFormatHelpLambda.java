/*
 * Composable lambda that shows the time-format help text when matches is false and otherwise emits
 * an empty replace group.
 */
package unnamed;

import com.sytarix.bannerandbarter.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimeFormatHelpLambda implements Function2 {
    public final boolean matches;

    public TimeFormatHelpLambda(boolean matches) {
        this.matches = matches;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i = ((Integer) p2).intValue();
        // The second argument is false only when the low two bits of i equal 2, for example i = 6.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            if (!matches) {
                // Help text renders only while the text does not match the time format.
                composer.startReplaceGroup(1520350129);
                TextComposables.text(StringResources.stringResource(R.string.time_format_help, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
            } else {
                // Each branch opens a group with its own key, so the single end(false) below
                // closes whichever one was started.
                composer.startReplaceGroup(-113741088);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
