// Stands in for okhttp's platform SocketAdapter: ALPN support of one kind of SSL socket.
package unnamed;

public interface AlpnPlatform {
}
