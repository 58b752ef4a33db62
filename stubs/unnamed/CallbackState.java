// Stands in for Compose UI's CacheDrawScope: the scope a cached draw block is built in.
package unnamed;

public final class CallbackState {
}
