package unnamed;

import okhttp3.WebSocket;

/** The live region socket, closed with a reason and a close code. */
public final class SocketSession {
    private final WebSocket socket;

    public SocketSession(WebSocket socket) {
        this.socket = socket;
    }

    public void close(String reason, int code) {
        socket.close(code, reason);
    }
}
