package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Connects audio captions to the caption line of the current screen. The caption text is the
 * localized text of the cue's caption (its id), else of its visual alternative (the key).
 */
public final class CaptionBindings {
    public final Function1 localize;
    public Object activeSink;

    public CaptionBindings(Function1 localize) {
        this.localize = localize;
    }

    public void announce(AudioTextRequest cue, String key) {
        CaptionComponent sink = (CaptionComponent) activeSink;
        if (sink == null) {
            return;
        }
        String text = cue != null ? (String) localize.invoke(cue.id) : null;
        if (text == null) {
            text = (String) localize.invoke(key);
        }
        sink.show(text != null ? text : key);
    }
}
