package unnamed;

import okhttp3.WebSocket;

/** One open live connection of LiveSessionManager. */
public final class HttpGlottalStopLogger {
    public final SocketSession connection;

    public HttpGlottalStopLogger(WebSocket socket) {
        this.connection = new SocketSession(socket);
    }

    public void close() {
        connection.close("lifecycle", 1000);
    }
}
