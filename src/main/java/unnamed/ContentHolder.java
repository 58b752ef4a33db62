package unnamed;

/**
 * Holds one mutable DelegatableNode in source, which is null until assigned.
 */
public final class ContentHolder extends DelegatingNode {
    public DelegatableNode source;
}
