/*
 * Reads a value from a kotlinx Decoder and writes one to an Encoder, with a SerialDescriptor
 * describing its shape.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public abstract interface ValueSerializer {
   public abstract Object read(Decoder decoder);

   public abstract SerialDescriptor getDescriptor();

   public abstract void write(Encoder encoder, Object data);
}
