package unnamed;

/**
 * Serializer for the settings patch body, with three elements at indexes 0 to 2.
 */
public final class AccountSettingsPatchBodySerializer implements Serializer {
   public static final AccountSettingsPatchBodySerializer INSTANCE = new AccountSettingsPatchBodySerializer();
   private static final SerialDescriptor descriptor;

   static {
      GeneratedDescriptor serialDesc = new GeneratedDescriptor("com.sytarix.bannerandbarter.api.AccountSettingsPatchBody", INSTANCE, 3);
      serialDesc.addElement("expectedSettingsRevision");
      serialDesc.addElement("settingsSchemaVersion");
      serialDesc.addElement("changes");
      descriptor = serialDesc;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      ValueReader composite = decoder.beginStructure(serialDesc);
      // Bits 1, 2 and 4 record fields 0, 1 and 2; the body constructor receives this mask.
      int seenMask = 0;
      // Zero and null are placeholders, used only when a field does not appear in the input.
      int schemaVersion = 0;
      long revision = 0L;
      JsonObject changes = null;
      boolean reading = true;

      while (reading) {
         int index = composite.readInt(serialDesc);
         // -1 ends the structure; any index other than 0, 1 or 2 throws UnknownFieldException.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     throw new UnknownFieldException(index);
                  }

                  // The previous value is passed along, so a repeated key is read against what was
                  // read earlier.
                  changes = (JsonObject) composite.readObject(serialDesc, 2, JsonObjectSerializer.INSTANCE, changes);
                  seenMask |= 4;
               } else {
                  schemaVersion = composite.readVarInt(serialDesc, 1);
                  seenMask |= 2;
               }
            } else {
               revision = composite.readLong(serialDesc, 0);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(serialDesc);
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

        Encoder structure = encoder.beginStructure(descriptor);
        // Fields are written in descriptor index order, 0 to 2, matching childSerializers.
        structure.encodeLongElement(descriptor, 0, body.expectedSettingsRevision);

        int schemaVersion = body.settingsSchemaVersion;
        structure.encodeElement(descriptor, 1);
        structure.encodeInt(schemaVersion);

        structure.encodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, body.changes);
        structure.endStructure(descriptor);
   }

   @Override
   public final ValueSerializer[] childSerializers() {
      // Order must match the element indexes in the descriptor.
      return new ValueSerializer[]{
         LongSerializer.INSTANCE, IntSerializer.INSTANCE, JsonObjectSerializer.INSTANCE
      };
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
