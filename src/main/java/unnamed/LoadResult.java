package unnamed;

/**
 * One poll of the UI load: still loading, done, or failed.
 */
public abstract class LoadResult {
}
