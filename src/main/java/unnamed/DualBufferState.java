package unnamed;

/**
 * Both buffers are created in the constructor, and being final they are never reassigned.
 */
public final class DualBufferState extends CursorUtil {
   public final Buffer2 bufferOne;
   public final Buffer2 bufferTwo;

   public DualBufferState() {
      super();
      this.bufferOne = new Buffer2();
      this.bufferTwo = new Buffer2();
   }
}
