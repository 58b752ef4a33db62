package unnamed;

/**
 * Holds one mutable cc0 in source, which is null until assigned.
 */
public final class ContentHolder extends ec0 {
    public cc0 source;
}
