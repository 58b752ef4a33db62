/*
 * Task that, when invoked, writes a window-size increment for one stream through the connection's
 * writer, passing true as the last argument.
 */
package unnamed;

import java.io.IOException;

public final class WindowUpdateTask implements ClickAction {

    public final FrameConnection connection;
    public final int streamId;
    public final int windowSizeIncrement;

    public WindowUpdateTask(FrameConnection connection, int streamId, int windowSizeIncrement) {
        super();
        this.connection = connection;
        this.streamId = streamId;
        this.windowSizeIncrement = windowSizeIncrement;
    }

    @Override
    public final Object invoke() {
        FrameConnection connection = this.connection;
        try {
            connection.writer.sendUpdate(this.streamId, this.windowSizeIncrement, true);
        } catch (IOException e) {
            ErrorCode code = ErrorCode.PROTOCOL_ERROR;
            // A failed write closes the whole connection, with PROTOCOL_ERROR for both codes and
            // the exception as cause. invoke still returns the void result.
            connection.close(code, code, e);
        }
        return VoidResult.INSTANCE;
    }
}
