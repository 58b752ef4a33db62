/*
 * Callable that does one piece of work chosen by kind. Kinds 0 and 2 cancel an HTTP/2 stream by
 * sending a CANCEL reset through the connection's writer and then dropping the stream id from
 * pendingStreams. Kind 1 only drops the id. Any other kind reads the item at streamId from an
 * ItemProvider's delegate store. The constructor sets the kind, and its header, list and boolean
 * arguments are not kept.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import okhttp3.internal.http2.ErrorCode;

public final class StreamTask implements Callable {
    public final int kind;
    public final Object owner;
    public final int streamId;

    public StreamTask(ItemProvider owner, int streamId) {
        this.kind = 3;
        this.owner = owner;
        this.streamId = streamId;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0 -> {
                StreamConnection c = (StreamConnection) owner;
                int id = streamId;
                // Dereferences pushObserver first, so a null observer throws NullPointerException
                // before any reset is sent.
                c.pushObserver.getClass();
                try {
                    // resetStream does not declare IOException but may throw it
                    if (false) {
                        throw (IOException) null;
                    }
                    c.writer.resetStream(id, ErrorCode.CANCEL);
                    // pendingStreams is guarded by the connection's monitor. If the reset throws
                    // IOException, this removal is skipped and the exception is swallowed.
                    synchronized (c) {
                        c.pendingStreams.remove(id);
                    }
                } catch (IOException ignored) {
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                StreamConnection c = (StreamConnection) owner;
                int id = streamId;
                c.pushObserver.getClass();
                synchronized (c) {
                    c.pendingStreams.remove(id);
                }
                return Unit.INSTANCE;
            }
            case 2 -> {
                StreamConnection c = (StreamConnection) owner;
                int id = streamId;
                c.pushObserver.getClass();
                try {
                    // resetStream does not declare IOException but may throw it
                    if (false) {
                        throw (IOException) null;
                    }
                    c.writer.resetStream(id, ErrorCode.CANCEL);
                    synchronized (c) {
                        c.pendingStreams.remove(id);
                    }
                } catch (IOException ignored) {
                }
                return Unit.INSTANCE;
            }
            default -> {
                ItemProvider c = (ItemProvider) owner;
                int id = streamId;
                return ((ItemProviderDelegate) c.delegate).store.itemAt(id);
            }
        }
    }

    public StreamTask(StreamConnection c, int id, Object headers, int dummyArg) {
        // The caller's value becomes the kind. Any value other than 0, 1 or 2 reaches the default
        // branch, which casts owner to ItemProvider.
        this.kind = dummyArg;
        this.owner = c;
        this.streamId = id;
    }

    public StreamTask(StreamConnection c, int id, List readTimeoutNanosKey, boolean unused) {
        this.kind = 2;
        this.owner = c;
        this.streamId = id;
    }
}
