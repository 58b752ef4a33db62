package unnamed;

import java.nio.channels.ReadableByteChannel;

public interface BufferedByteSource
 extends ByteInput, ReadableByteChannel
{
   /**
    * The limit is in bytes. Callers pass one more than the largest size they accept, so an
    * oversized body shows up in its size.
    */
   boolean setLimit(long bytes);

   Buffer2 getBody();

   String readText();
}
