package unnamed;

/**
 * Binds a game or scene event to a catalog asset and the caption shown for it.
 */
public final class AudioBinding {
    public final String eventId;
    public final String audioId;
    public final String captionKey;
    public final AuthorityRule authorityRule;
    public final String visualAlternative;

    public AudioBinding(String eventId, String audioId, String captionKey, AuthorityRule authorityRule, String visualAlternative) {
        this.eventId = eventId;
        this.audioId = audioId;
        this.captionKey = captionKey;
        this.authorityRule = authorityRule;
        this.visualAlternative = visualAlternative;
    }
}
