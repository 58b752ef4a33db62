/*
 * Supplies window bounds from the WindowManager's current window metrics. The constructor that
 * takes an activity looks up the device vibrator, through VibratorManager on API 31 and later.
 * Both shared instances come from the no-argument constructor, which does no setup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.VibrationAttributes;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.WindowManager;

import com.sytarix.bannerandbarter.platform.MainActivity;

import java.util.Objects;

public final class WindowPlatform implements WindowProvider, DisplayProvider
{
     public static final WindowPlatform INSTANCE = new WindowPlatform();

     public static final WindowPlatform SHARED = new WindowPlatform();

     @Override
      public WindowBoundsInfo createWindowInfo(ContextWrapper environment, WindowOptions attrs) {
        // getCurrentWindowMetrics exists from API 30, so this path needs at least that level.
        WindowManager manager = environment.getSystemService(WindowManager.class);
        float dm = environment.getResources().getDisplayMetrics().density;
        // The bounds are in pixels, and the display density travels with them in WindowBoundsInfo.
        Rect rect = manager.getCurrentWindowMetrics().getBounds();
          return new WindowBoundsInfo(Objects.requireNonNull(rect), dm);
     }

     @Override
     public Rect getWindowBounds(Activity activity) {
        var wm = activity.getSystemService(WindowManager.class);
        var displayManager = wm.getCurrentWindowMetrics();
        var bound = displayManager.getBounds();
        return bound;
     }

    public WindowPlatform(MainActivity context) {
           int sdk = Build.VERSION.SDK_INT;
           Vibrator vibrator;
           // On API 31 and later the default vibrator comes from VibratorManager; older versions
           // read the Vibrator straight from VIBRATOR_SERVICE.
           if (sdk >= 31) {
                var manager = (VibratorManager) context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
                vibrator = manager.getDefaultVibrator();
           } else {
                vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
           }

           // Only probe the vibrator when one is present
           if (vibrator != null && vibrator.hasVibrator()) {
                // The amplitude check and the attributes built below are not stored, so the
                // constructor keeps no state from them.
                vibrator.hasAmplitudeControl();

                // From API 33, media-usage VibrationAttributes are built and the constructor
                // returns before the game-usage AudioAttributes are built.
                if (sdk >= 33) {
                     new VibrationAttributes.Builder()
                       .setUsage(VibrationAttributes.USAGE_MEDIA)
                         .build();
                     return;
                }
                new AudioAttributes.Builder()
                  .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                  .setUsage(AudioAttributes.USAGE_GAME)
                  .build();
           }
    }

    public WindowPlatform() {}
}
