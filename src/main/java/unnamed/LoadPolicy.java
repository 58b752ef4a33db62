package unnamed;

/**
 * STREAM plays a file from storage as it goes (music, ambience); LOAD decodes it into memory first
 * (effects, voice).
 */
public enum LoadPolicy {
    STREAM,
    LOAD
}
