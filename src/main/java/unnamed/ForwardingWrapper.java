/*
 * Stores one CacheEntry, given at construction, as an l42 implementation.
 */
package unnamed;

public final class ForwardingWrapper implements l42 {
    public final CacheEntry env;

    public ForwardingWrapper(CacheEntry env) {
        this.env = env;
    }
}
