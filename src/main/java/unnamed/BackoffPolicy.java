package unnamed;

/**
 * How WorkManager spaces the retries of a work request.
 */
public enum BackoffPolicy {
    EXPONENTIAL,
    LINEAR
}
