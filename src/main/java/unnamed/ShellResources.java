package unnamed;

import android.view.View;

import com.sytarix.bannerandbarter.R;

import java.util.List;
import java.util.Map;

/**
 * The shell's text resources, looked up by the game code's keys (MainActivity.getLocalizedString),
 * and the hand-over of queued menu entries to the accessibility bridge of the GL view.
 */
public final class ShellResources {
    public static final Map stringResources = Map.ofEntries(
            // Audio captions and their visual alternative (AudioScene, AppController's caption line)
            Map.entry("caption.audio.music.menu", R.string.caption_audio_music_menu),
            Map.entry("caption.audio.cue.menu", R.string.caption_audio_cue_menu),
            Map.entry("caption.audio.cue.game", R.string.caption_audio_cue_game),
            Map.entry("visual.audio.available", R.string.visual_audio_available));

    private ShellResources() {
    }

    public static void attachAccessibility(View view, AccessibilityBridge bridge, List nodes) {
        bridge.setItems(nodes);
    }
}
