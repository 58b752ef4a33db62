package unnamed;

import android.app.Application;

/**
 * The account activity's view model: what outlives a configuration change of the account screens.
 */
public final class AccountState {
    /** The device settings the screens are drawn with and the settings section edits. */
    public final SettingsSource source;

    public AccountState(Application application) {
        this.source = new SettingsSource(application);
    }
}
