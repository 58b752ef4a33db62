package unnamed;

/**
 * Generation providers of the audio catalog. The order matches AudioMetadataValidator's switch on
 * the ordinal; providerId is the name the catalog's attempts and outputs record.
 */
public enum AudioProvider {
    SUNOAPI_MUSIC("sunoapi_music"),
    SUNOAPI_SOUND("sunoapi_sound"),
    ELEVENLABS_VOICE("elevenlabs_voice");

    public final String providerId;

    AudioProvider(String providerId) {
        this.providerId = providerId;
    }
}
