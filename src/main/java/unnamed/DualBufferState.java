/*
 * Extends BufferedStateBase with two separate okio Buffers, each created empty at construction.
 */
package unnamed;

import okio.Buffer;

public final class DualBufferState extends BufferedStateBase {
   public final Buffer bufferOne;
   public final Buffer bufferTwo;

   public DualBufferState() {
      super();
      this.bufferOne = new Buffer();
      this.bufferTwo = new Buffer();
   }
}
