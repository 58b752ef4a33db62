package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Mixer buses. MASTER scales every other bus; the others carry one kind of content each.
 */
public enum AudioBus {
    MASTER,
    MUSIC,
    AMBIENCE,
    EFFECTS,
    VOICE;

    public static final List<AudioBus> entries = Arrays.asList(values());
}
