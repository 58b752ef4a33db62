/*
 * Deferred action whose invoke picks one of three behaviours by the mode fixed at construction.
 * Mode 0 returns the settings screen looked up for the activity. Mode 1 returns the activity's
 * lazily held stopGeneration value as an int. Any other mode opens the system app-details settings
 * page for this package and returns Unit.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.sytarix.bannerandbarter.platform.AccountActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountAction implements Function0 {
   public final int markupMode;
   public final AccountActivity lens;

   public AccountAction(AccountActivity activity, int mode) {
      this.markupMode = mode;
      this.lens = activity;
   }

   @Override
   public final Object invoke() {
      int mode = this.markupMode;
      AccountActivity activity = this.lens;
      switch(mode) {
      case 0: {
         int flags = AccountActivity.DEFAULT_FLAGS;
         return AccountSettingsScreens.INSTANCE.lookup(activity);
      }
      case 1: {
         int flags = AccountActivity.DEFAULT_FLAGS;
         return ((Number)activity.stopGeneration.getValue()).intValue();
      }
      default: {
         int flags = AccountActivity.DEFAULT_FLAGS;
         // The package: URI names this app's own package, so the settings page opens on its
         // details.
         activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
               Uri.parse("package:" + activity.getPackageName())));
         return Unit.INSTANCE;
      }
      }
   }
}
