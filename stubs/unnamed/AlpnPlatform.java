// Stands in for okhttp's platform SocketAdapter: ALPN support of one kind of SSL socket (AndroidAlpnPlatform
// is the one for Android's own SSL sockets).
package unnamed;

import java.io.IOException;
import java.util.List;
import javax.net.ssl.SSLSocket;

public interface AlpnPlatform {
    String getSelectedProtocol(SSLSocket socket);

    boolean isSupportedSocket(SSLSocket socket);

    boolean isAvailable();

    void configureProtocols(SSLSocket socket, String host, List protocols) throws IOException;
}
