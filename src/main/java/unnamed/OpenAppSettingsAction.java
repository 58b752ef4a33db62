package unnamed;

import com.sytarix.bannerandbarter.platform.AccountActivity;
import kotlin.jvm.functions.Function0;

/**
 * Opens this app's page in the system settings (kind 1), from the settings route.
 */
public final class OpenAppSettingsAction implements Function0 {
    public final AccountActivity activity;
    public final int kind;

    public OpenAppSettingsAction(AccountActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new AccountAction(activity, 2).invoke();
    }
}
