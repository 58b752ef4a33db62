/*
 * Converts PasswordResetBody to and from kotlinx.serialization formats as a three-field structure:
 * a resetToken string, an expectedResetRevision long and a newPassword string. serialize writes
 * the fields in index order. deserialize reads elements in whatever order the decoder yields until
 * the decoder signals the end, and records each field it saw as a bit in a mask passed to the
 * constructor. Both directions share the descriptor built once in the static block.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PasswordResetBodySerializer implements GeneratedSerializer {
  public static final PasswordResetBodySerializer INSTANCE = new PasswordResetBodySerializer();
  private static final SerialDescriptor descriptor;

  @Override
  public final KSerializer[] childSerializers() {
    // The array order must match element indices 0, 1, 2 in the descriptor, and the one string
    // serializer is reused for both string fields.
    StringSerializer strings = StringSerializer.INSTANCE;
    KSerializer[] serializers = new KSerializer[]{strings, LongSerializer.INSTANCE, strings};
    return serializers;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return new KSerializer[0];
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor serialDesc = descriptor;
    CompositeDecoder input = decoder.beginStructure(serialDesc);
    // Despite its name, this is only the loop flag, and it turns false when decodeElementIndex
    // returns -1.
    boolean seenNull = true;
    int bits = 0;
    String resetToken = null;
    long expectedResetRevision = 0L;
    String newPassword = null;

    while (seenNull) {
      int index = input.decodeElementIndex(serialDesc);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              // Any index outside 0 to 2 aborts the whole decode.
              throw new UnknownFieldException(index);
            }

            newPassword = input.decodeStringElement(serialDesc, 2);
            // Bits 1, 2 and 4 mark fields 0, 1 and 2, so a body with all three fields read gets
            // mask 7.
            bits |= 4;
          } else {
            expectedResetRevision = input.decodeLongElement(serialDesc, 1);
            bits |= 2;
          }
        } else {
          resetToken = input.decodeStringElement(serialDesc, 0);
          bits |= 1;
        }
      } else {
        seenNull = false;
      }
    }

    input.endStructure(serialDesc);
    // Fields that were never read stay null or 0L, and their bits stay clear in the mask.
    return new PasswordResetBody(bits, expectedResetRevision, resetToken, newPassword);
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    PasswordResetBody self = (PasswordResetBody) value;
    SerialDescriptor desc = descriptor;
    CompositeEncoder output = encoder.beginStructure(desc);
    output.encodeStringElement(desc, 0, self.resetToken);
    output.encodeLongElement(desc, 1, self.expectedResetRevision);
    output.encodeStringElement(desc, 2, self.newPassword);
    output.endStructure(desc);
  }

  static {
    // The final argument is the element count and must equal the number of addElement calls below.
    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.sytarix.bannerandbarter.api.PasswordResetBody", INSTANCE, 3);
    // false marks each element as non-optional.
    desc.addElement("resetToken", false);
    desc.addElement("expectedResetRevision", false);
    desc.addElement("newPassword", false);
    descriptor = desc;
  }
}
