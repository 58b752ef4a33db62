package unnamed;

import android.content.Context;

import com.sytarix.bannerandbarter.platform.BannerAndBarterApplication;

/**
 * The application's single AudioSceneManager, reached from any of its contexts.
 */
public final class AudioServices {
    private AudioServices() {
    }

    public static AudioSceneManager forContext(Context context) {
        BannerAndBarterApplication application = (BannerAndBarterApplication) context.getApplicationContext();
        return application.audioHost;
    }
}
