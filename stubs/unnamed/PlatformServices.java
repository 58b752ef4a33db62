// Stands in for libGDX's Gdx: the engine globals the Android host sets and the screens read.
package unnamed;

import com.sytarix.bannerandbarter.platform.MainActivity;

public final class PlatformServices {
    public static MainActivity app;
    public static AndroidGlRenderer graphics;
    public static GameInput input;
    public static AndroidAudioPlayer audio;
    public static FileStore files;
    public static TaskEngine gl;
    public static TaskEngine gl20;

    private PlatformServices() {
    }

    /** Closes without reporting a failure. */
    public static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }
}
