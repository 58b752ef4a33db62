// Stands in for libGDX's DisabledAndroidAudio: the audio backend used when engine audio is off.
package unnamed;

public final class SilentAudio extends AndroidAudioPlayer {
    public SilentAudio() {
        super();
    }
}
