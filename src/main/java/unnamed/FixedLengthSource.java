package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** I/O for streams that include a fixed length of data. */
public final class FixedLengthSource extends AbstractSource {
  public long bytesRemaining;

  /**
   * A length of 0 marks the stream finished at once, so the first read returns -1.
   */
  public FixedLengthSource(HttpStreamCodec connection, RequestUrl url, long length) {
    super(connection, url);
    this.connection = connection;
    if (url == null) throw new NullPointerException();
    this.bytesRemaining = length;

    if (bytesRemaining == 0) {
      b(StreamStatus.g);
    }
  }

  @Override
  public long h(long byteCount, Buffer2 sink) {
    if (closed) {
      Preconditions.throwIllegalState("closed");
      return 0L;
    }
    if (bytesRemaining == 0) return -1;

    // Each read is capped at byteCount and 8192 bytes and never asks past the declared length.
    long read = super.h(Math.min(byteCount, Math.min(bytesRemaining, 8192)), sink);
    // The source ended before the declared length arrived. The status is set before the exception
    // leaves.
    if (read == -1) {
      connection.b.h();
      ProtocolException e = new ProtocolException("unexpected end of stream");
      b(HttpStreamCodec.f);
      // sneakyThrow never returns; the throw only ends the branch for the compiler.
      throw sneakyThrow(e);
    }

    bytesRemaining -= read;
    if (bytesRemaining == 0) {
      b(StreamStatus.g);
    }
    return read;
  }

  @Override
  public void close() {
    if (closed) return;
    if (bytesRemaining != 0) {
      TimeZone timeZone = ByteUtil2.a;
      TimeUnit.MILLISECONDS.getClass();
      boolean discarded = false;
      try {
        // Lets the catch below see the IOException that the discard call throws undeclared.
        if (false) throw (IOException) null;
        discarded = ByteUtil2.f(this, 100);
      } catch (IOException e) {
        // A failed discard counts as an incomplete one.
      }
      // A discard that fails or falls short gets the same handling as an early end in h.
      if (!discarded) {
        connection.b.h();
        b(HttpStreamCodec.f);
      }
    }
    // This is set even after a failed discard, so a second close does nothing.
    closed = true;
  }

  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public final HttpStreamCodec connection;
}
