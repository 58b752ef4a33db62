/*
 * Performs one of two actions, chosen by which constructor built it. Kind 0, from the one-argument
 * constructor, starts the system application-details settings screen for this app's package and
 * returns Unit. Kind 1, from the two-argument constructor, returns the file
 * datastore/device_settings_v1.preferences_pb under the application's files directory without
 * creating it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsFileProvider implements Function0 {
    public final int kind;
    public final Context context;

    @Override // unnamed.Producer
    public final Object invoke() {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName())).addFlags(268435456));
                return Unit.INSTANCE;
            default:
                String concat = "device_settings_v1".concat(".preferences_pb");
                return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(concat));
        }
    }

    public SettingsFileProvider(Context context) {
        this.kind = 0;
        this.context = context;
    }

    public SettingsFileProvider(Context context, ReusableHolder reusableHolder) {
        this.kind = 1;
        this.context = context;
    }
}
