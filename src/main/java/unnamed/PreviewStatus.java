package unnamed;

/**
 * The state of the selected landing candidate's preview.
 */
public enum PreviewStatus {
    LOADING,
    READY,
    RETRYABLE_FAILURE,
    CONFLICT
}
