/*
 * Checks whether an SSL socket is supported and negotiates on it, returning an AlpnPlatform, or
 * throwing NoSuchMethodException.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean isSupported(SSLSocket socket);

    AlpnPlatform negotiate(SSLSocket socket) throws NoSuchMethodException;
}
