package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.sytarix.bannerandbarter.platform.MainActivity;

/**
 * What a click on a menu entry of the GL view's accessibility bridge does, the same as a tap on the
 * screen's control: a title action opens the account screen in its mode (back navigation for the
 * world screens), "ui-retry" loads the interface again, "native-settings" opens the app's page in
 * the system settings, a category opens the settings at that section, and an action key goes to
 * the world screen on the GL thread.
 */
public final class BridgeCallback implements MenuAccessibilityHost.ItemClickHandler {
    public final MainActivity activity;
    public final int kind;

    public BridgeCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(MenuEntry item) {
        MainActivity activity = this.activity;
        if (item.action == BackAction.INSTANCE) {
            activity.tryAcquireThrottle();
        } else if (item.action != null) {
            activity.openAccount(item.action.accountMode, null);
        } else if (MenuAccessibilityHost.RETRY_KEY.equals(item.key)) {
            PlatformServices.app.queueRunnable(() -> activity.game.retryUiAssets());
        } else if ("native-settings".equals(item.key)) {
            activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", activity.getPackageName(), null)));
        } else if (item.category != null) {
            activity.openAccount("settings", item.category == EntryCategory.ACCESSIBILITY ? "accessibility" : null);
        } else if (item.actionKey != null) {
            String key = item.actionKey;
            PlatformServices.app.queueRunnable(() -> {
                AppScreen screen = activity.game.currentScreen;
                if (screen instanceof CommandOutcomeListener) {
                    ((CommandOutcomeListener) screen).onAction(key);
                }
            });
        }
    }
}
