package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.sytarix.bannerandbarter.platform.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * A click on a screen's button. Kind 0: a title action opens the account screen in its mode; kind 1:
 * a title utility command; kind 2: the retry of the error screen; kind 3: the error screen's
 * device settings, the app's page in the system settings.
 */
public final class TapListener extends ClickHandler {
    public final int kind;
    public final Object target;
    public final Object action;

    public TapListener(int kind, Object target, Object action) {
        this.kind = kind;
        this.target = target;
        this.action = action;
    }

    public TapListener(int kind, Object target) {
        this(kind, target, null);
    }

    @Override
    public void clicked(ActorEvent event, float x, float y) {
        switch (kind) {
            case 0: {
                MainActivity activity = ((TitleScene) target).activity;
                String mode = ((TitleAction) action).accountMode;
                activity.runOnUiThread(() -> activity.openAccount(mode, null));
                return;
            }
            case 1:
                ((ActivityCommand) action).run();
                return;
            case 2:
                ((Function0) target).invoke();
                return;
            default: {
                MainActivity activity = ((AssetValidationErrorScreen) target).activity;
                activity.runOnUiThread(() -> activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null))));
                return;
            }
        }
    }
}
