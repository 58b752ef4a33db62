// Stands in for Play Services' OnConnectionFailedListener.
package unnamed;

public interface FailureListener {
    void onFailure(ConnectionOutcome outcome);
}
