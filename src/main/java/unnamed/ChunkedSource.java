/*
 * Reads an HTTP/1.1 chunked response body from the connection's buffered socket source. It parses
 * each hex size line, hands out at most that many bytes, and reads the trailers once the zero-size
 * chunk arrives. read keeps its place between calls in bytesRemaining and hasMoreChunks. close
 * tries to drain an unfinished body and, if that fails, bars the connection from new exchanges.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class ChunkedSource extends AbstractSource {
    public final Connection connection;
    /**
     * Becomes false after the zero-size last chunk, and from then on read returns -1.
     */
    public boolean hasMoreChunks = true;
    /**
     * Bytes left in the current chunk: -1 means no size line has been read yet, and 0 means a
     * chunk just ended.
     */
    public long bytesRemaining = -1L;

    public ChunkedSource(Connection connection, Exchange exchange) {
        super(connection, exchange);
        this.connection = connection;
    }

    @Override
    public final long read(long sinkByteCount, Buffer2 sink) {
        try {
            Connection conn = this.connection;
            OutcomeRepository source = conn.socket;
            if (!this.closed) {
                if (!this.hasMoreChunks) {
                    return -1L;
                }

                if ((this.bytesRemaining == 0L) || (this.bytesRemaining == -1L)) {
                    // After a finished chunk, its trailing CRLF must be consumed before the next
                    // size line; the first chunk has none.
                    if (this.bytesRemaining != -1L) {
                        ((BufferedSourceImpl) source.source).readLineStrict(Long.MAX_VALUE);
                    }
                    try {
                        BufferedSourceImpl bufferedSource = (BufferedSourceImpl) source.source;
                        Buffer2 buffer = bufferedSource.buffer;
                        bufferedSource.require(1L);
                        // checks that the size line starts with hex digits
                        int i = 0;
                        while (true) {
                            int j = i + 1;
                            if (!bufferedSource.request(j)) {
                                break;
                            }
                            byte byte_ = buffer.getByte(i);
                            // Accepts ASCII 0-9, a-f and A-F. The scan stops at the first other
                            // byte, which is an error only if no digit came before it.
                            if (byte_ >= 48 && byte_ <= 57 || byte_ >= 97 && byte_ <= 102 || byte_ >= 65 && byte_ <= 70) {
                                i = j;
                            } else {
                                if (i == 0) {

                                    CharUtils.checkRadix(16);
                                    String string = Integer.toString(byte_, 16);

                                    throw new NumberFormatException("Expected leading [0-9a-fA-F] character but was 0x".concat(string));
                                }
                                break;
                            }
                        }
                        // Parses the hex size. The rest of the line, once trimmed, must be empty
                        // or start with ';' for extensions, so "1a;name=v" yields a 26-byte chunk.
                        bytesRemaining = buffer.readHexLong();
                        String extensions = StringUtils.trim(bufferedSource.readLineStrict(Long.MAX_VALUE)).toString();
                        if (bytesRemaining < 0L || (extensions.length() > 0 && !TextMatching.startsWith(extensions, ";", false))) {
                            throw new ProtocolException("expected chunk size and optional extensions but was \"" + bytesRemaining + extensions + "\"");
                        }
                    } catch (NumberFormatException nfe) {
                        // Size parse errors are reported as ProtocolException.
                        throw new ProtocolException(nfe.getMessage());
                    }
                    if (bytesRemaining == 0L) {
                        hasMoreChunks = false;
                        // A zero size ends the body, and the trailer headers that follow are read
                        // and passed to responseBodyComplete.
                        responseBodyComplete(conn.headersReader.readHeaders());
                    }
                    if (!hasMoreChunks) {
                        return -1L;
                    }
                }
                // Reads no more than the caller asked for, the rest of this chunk, or 8192 bytes.
                // For example, 100000 requested with 300 remaining reads at most 300.
                long bytesRead = super.read(Math.min(sinkByteCount, Math.min(8192L, bytesRemaining)), sink);
                // If the stream ends mid-chunk, the body is marked truncated and the connection
                // stops carrying further exchanges.
                if (bytesRead == -1L) {
                    Connection connection2 = connection;
                    connection2.carrier.noNewExchanges();
                    ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                    responseBodyComplete(Connection.TRAILERS_TRUNCATED);
                    throw protocolException;
                }
                bytesRemaining -= bytesRead;
                return bytesRead;
            }
            // Reading after close fails with an illegal-state error.
            Preconditions.throwIllegalState("closed");
            return 0L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        if (hasMoreChunks) {
            boolean success = false;
            try {
                // the discard helper may throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                // Tries to discard the unread rest of the body with a limit of 100; an IOException
                // counts as failure.
                success = ByteUtil2.discard(this, 100);
            } catch (IOException ignored) {}
            if (!success) {
                Connection connection3 = connection;
                connection3.carrier.noNewExchanges();
                responseBodyComplete(Connection.TRAILERS_TRUNCATED);
            }
        }
        closed = true;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
