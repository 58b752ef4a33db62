// Stands in for androidx.work.impl.utils.NetworkRequestCompat: a work spec's stored network request.
package unnamed;

public final class NetworkRequest {
    public final byte[] serialized;

    public NetworkRequest(byte[] serialized) {
        this.serialized = serialized;
    }
}
