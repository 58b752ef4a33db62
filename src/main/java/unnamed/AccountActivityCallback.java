package unnamed;

import com.sytarix.bannerandbarter.platform.AccountActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a route reports to its activity: kind 0 shows a message in the status banner, kind 1
 * saves the session a password reset issued and returns it to the caller.
 */
public final class AccountActivityCallback implements Function1 {
    public final AccountActivity activity;
    public final int kind;

    public AccountActivityCallback(AccountActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            activity.contentState.setValue(value == null ? null : new StatusBanner(String.valueOf(value)));
        } else {
            activity.saveSession((AccountResult) value);
        }
        return Unit.INSTANCE;
    }
}
