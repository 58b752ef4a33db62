// Stands in for the settings frame's icon lambdas (AccountSettingsContent's header buttons), which the
// code here does not hold: the navigation button's content names the sections it opens, the action
// (close) button's says Back.
package unnamed;

import com.sytarix.bannerandbarter.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountLambdas {
    public static final ContentLambda headerIcon = label(R.string.settings_sections);
    public static final ContentLambda actionIcon = label(R.string.back);

    private AccountLambdas() {
    }

    private static ContentLambda label(int textRes) {
        return new ContentLambda(Modifiers.INSTANCE, (Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            TextComposables.text(StringResources.stringResource(textRes, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
            return Unit.INSTANCE;
        }, 0);
    }
}
