// Stands in for libGDX AndroidApplication's system UI visibility listener: when the bars come back,
// immersive mode is applied again shortly after (TaskRunner kind 2).
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.sytarix.bannerandbarter.platform.MainActivity;

public final class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {
    public final MainActivity activity;

    public ImmersiveModeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(2, this), 100L);
    }
}
