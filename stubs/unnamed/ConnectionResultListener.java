// Stands in for Play Services' connection progress callback: onResult receives the outcome of a
// service binding.
package unnamed;

public interface ConnectionResultListener {
    void onResult(ConnectionOutcome outcome);
}
