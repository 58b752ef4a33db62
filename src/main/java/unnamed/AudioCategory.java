package unnamed;

/**
 * Content kinds of the audio catalog. AudioMetadataValidator switches on the ordinals, so the order
 * is MUSIC, AMBIENCE, SFX, VOICE.
 */
public enum AudioCategory {
    MUSIC,
    AMBIENCE,
    SFX,
    VOICE
}
