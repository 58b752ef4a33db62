/*
 * Extends okio Source and NIO ReadableByteChannel with a byte limit, a body buffer and a text
 * read.
 */
package unnamed;

import java.nio.channels.ReadableByteChannel;

import okio.Buffer;
import okio.Source;

public interface BufferedByteSource
 extends Source, ReadableByteChannel
{
   boolean setLimit(long bytes);

   Buffer getBody();

   String readText();
}
