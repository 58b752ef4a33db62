// Stand-in for a presenter's cache entry. Only an unreached case of DispatchLambda2 (0) and
// ForwardingWrapper use it.
package unnamed;

public class CacheEntry {
}
