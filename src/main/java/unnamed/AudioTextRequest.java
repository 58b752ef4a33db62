package unnamed;

/**
 * A caption for a sound: id is the caption's string key, key the sound-event text key shown when
 * the caption has no text.
 */
public final class AudioTextRequest {
    public final String id;
    public final String key;

    public AudioTextRequest(String id, String key) {
        this.id = id;
        this.key = key;
    }

    @Override
    public String toString() {
        return "AudioTextRequest(id=" + id + ", key=" + key + ")";
    }
}
