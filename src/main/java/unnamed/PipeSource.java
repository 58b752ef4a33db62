/*
 * Read side of a stream that coordinates with its StreamChannel through the channel's monitor.
 * read loops under that lock until readBuffer has bytes, the stream has an error, or the source is
 * cancelled. It then copies up to 8192 bytes, counts them in readBytes and queues a window update
 * once enough bytes are unacknowledged. close marks the source closed and discards buffered bytes
 * under the lock. It then wakes waiters, credits the discarded bytes back to session flow control
 * and lets the channel cancel itself if needed.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Objects;
import java.util.TimeZone;

public final class PipeSource implements ByteSource {
   public final StreamChannel connection;
   public final long bytesLimit;
   /**
    * When set, an error code on the stream is ignored, so read returns -1 instead of throwing.
    */
   public boolean cancelled;
   public boolean closed;
   public final Buffer2 writeBuffer;
   /**
    * Bytes waiting to be read; drained by read and discarded by close.
    */
   public final Buffer2 readBuffer;

   public PipeSource(StreamChannel connection, long bytesLimit, boolean cancelled) {
      this.connection = connection;
      this.bytesLimit = bytesLimit;
      this.cancelled = cancelled;
      this.writeBuffer = new Buffer2();
      this.readBuffer = new Buffer2();
   }

   @Override
   public final void close() {
      StreamChannel stream = this.connection;
      long size;
      // Setting closed and emptying the buffer under the lock, then calling notifyAll, wakes a
      // read blocked in wait, which then throws "stream closed".
      synchronized(stream) {
         this.closed = true;
         Buffer2 buffer = this.readBuffer;
         size = buffer.size;
         buffer.skip(size);
         stream.notifyAll();
      }

      // Discarded bytes still count as consumed: discarding 500 bytes credits 500 back to flow
      // control, done outside the lock.
      if(size > 0L) {
         TimeZone zone = Utils.UTC;
         this.connection.session.updateFlowControl(size);
      }

      this.connection.cancelIfNecessary();
   }

   @Override
   public final Timeout getTimeout() {
      return this.connection.readTimeout;
   }

   @Override
   public final long read(long byteCount, Buffer2 sink) {
      try {
         int retry;
         IOException error;
         long bytesRead;
         // Wait until data arrives, the stream ends, or it fails.
         do {
            StreamChannel stream = this.connection;
            synchronized(stream) {
               StreamSink streamSink = stream.sink;
               boolean sinkClosed = streamSink.closed;
               retry = 1;
               int timed;
               if(!sinkClosed && !streamSink.finished) {
                  timed = 0;
               } else {
                  timed = 1;
               }
               if(timed != 0) {
                  stream.readTimeout.enter();
               }
               try {
                  // A pending error is captured first: the stream's own exception if present,
                  // otherwise a StreamResetException built from the error code.
                  if(stream.errorCode() != null && !this.cancelled) {
                     error = stream.errorException;
                     if(error == null) {
                        error = new StreamResetException(Objects.requireNonNull(stream.errorCode()));
                     }
                  } else {
                     error = null;
                  }
                  if(this.closed) {
                     throw new IOException("stream closed");
                  }
                  Buffer2 buffer = this.readBuffer;
                  long size = buffer.size;
                  if(size > 0L) {
                     // Example: byteCount 20000 with 5000 buffered reads 5000; with 20000 buffered
                     // it reads 8192.
                     bytesRead = buffer.read(Math.min(byteCount, Math.min(8192L, size)), sink);
                     FlowWindow.update(stream.readBytes, bytesRead, 0L, 2);
                     long unacknowledged = stream.readBytes.unacknowledged();
                     // Acknowledge once half of the initial window has been consumed.
                     if(error == null && unacknowledged >= stream.session.localSettings.initialWindowSize() / 2) {
                        stream.session.writeWindowUpdateLater(unacknowledged, stream.id);
                        FlowWindow.update(stream.readBytes, 0L, unacknowledged, 1);
                     }
                     retry = 0;
                  } else if(!this.cancelled && error == null) {
                     try {
                        // wait releases the monitor until notified. retry stays 1, so the loop
                        // checks again. An interrupt restores the thread's flag and surfaces as
                        // InterruptedIOException.
                        stream.wait();
                        bytesRead = -1L;
                     } catch(InterruptedException e) {
                        Thread.currentThread().interrupt();
                        throw new InterruptedIOException();
                     }
                  } else {
                     // An empty buffer on a cancelled or errored stream ends the loop with no
                     // data.
                     bytesRead = -1L;
                     retry = 0;
                  }
               } finally {
                  if(timed != 0) {
                     stream.readTimeout.exitAndThrow();
                  }
               }
            }
         } while(retry != 0);
         // Buffered data wins over a pending error: bytes are returned first, and the error is
         // thrown only once the buffer is empty.
         if(bytesRead != -1L) {
            return bytesRead;
         }
         if(error != null) {
            throw error;
         }
         return -1L;
      } catch(Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
