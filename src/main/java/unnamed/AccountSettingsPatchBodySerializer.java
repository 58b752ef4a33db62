/*
 * Converts AccountSettingsPatchBody to and from any kotlinx.serialization format as a structure of
 * three elements: a long revision, an int schema version and a JSON object of changes. deserialize
 * reads the elements in whatever order the decoder yields them and records each one in a bit mask.
 * It then hands that mask, with the values, to the body's constructor. serialize writes all three
 * elements in index order. Decoding, encoding and childSerializers all rely on the element indices
 * fixed in the static descriptor, so those indices must stay in step.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class AccountSettingsPatchBodySerializer implements GeneratedSerializer {
   public static final AccountSettingsPatchBodySerializer INSTANCE = new AccountSettingsPatchBodySerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Runs once when the class loads, after INSTANCE has been assigned, so the descriptor gets a
      // non-null serializer. The order of the addElement calls below fixes indices 0, 1 and 2.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.sytarix.bannerandbarter.api.AccountSettingsPatchBody", INSTANCE, 3);
      // The false flag marks each element as not optional.
      serialDesc.addElement("expectedSettingsRevision", false);
      serialDesc.addElement("settingsSchemaVersion", false);
      serialDesc.addElement("changes", false);
      descriptor = serialDesc;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDesc);
      // Bit 1 means the revision was read, 2 the schema version and 4 the changes. For example,
      // input holding only changes and the revision leaves 1|4 = 5, and the unread version stays
      // 0.
      int seenMask = 0;
      int schemaVersion = 0;
      long revision = 0L;
      JsonObject changes = null;
      boolean reading = true;

      while (reading) {
         // A return of -1 means the structure has no more elements, and that ends the loop.
         int index = composite.decodeElementIndex(serialDesc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // An index outside 0–2 means the input has an element the descriptor doesn't
                     // declare.
                     throw new UnknownFieldException(index);
                  }

                  changes = (JsonObject) composite.decodeSerializableElement(serialDesc, 2, JsonObjectSerializer.INSTANCE, changes);
                  seenMask |= 4;
               } else {
                  schemaVersion = composite.decodeIntElement(serialDesc, 1);
                  seenMask |= 2;
               }
            } else {
               revision = composite.decodeLongElement(serialDesc, 0);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // The structure is ended before the body is built, so the decoder finishes reading first.
      composite.endStructure(serialDesc);
      // Fields that were never read reach the constructor as 0, 0L or null, and the mask tells
      // which ones were really present.
      return new AccountSettingsPatchBody(
         seenMask,
         revision,
         schemaVersion,
         changes
      );
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
        AccountSettingsPatchBody body = (AccountSettingsPatchBody) value;
        SerialDescriptor descriptor = AccountSettingsPatchBodySerializer.descriptor;

        // None of the elements are skipped, so the output always carries all three, in descriptor
        // order.
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeLongElement(descriptor, 0, body.expectedSettingsRevision);

        int schemaVersion = body.settingsSchemaVersion;
        structure.encodeIntElement(descriptor, 1, schemaVersion);

        structure.encodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, body.changes);
        structure.endStructure(descriptor);
   }

   /**
    * Element serializers in index order: long, int, then JSON object.
    */
   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{
         LongSerializer.INSTANCE, IntSerializer.INSTANCE, JsonObjectSerializer.INSTANCE
      };
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // No type-parameter serializers are supplied.
      return new KSerializer[0];
   }
}
