/*
 * Implements message schema operations over a message's unknownFields store alone. Equality and
 * hash codes defer to the store's own equals and hashCode, merging two messages defers to
 * UnknownFieldSchema.mergeUnknownFields, and the serialized size is summed per stored entry and
 * cached in the store. New instances come from the default instance given at construction.
 */
package unnamed;

/**
 * Schema covering only a message's unknown fields. Operations writeTo, makeImmutable, isInitialized and mergeFrom (from a reader) never return normally.
 */
public final class UnknownFieldsSchema implements MessageSchema {
   public final UnknownFieldSchema unknownSchema;
   public final ExtensionSchema extensions;
   public final MessageLite defaultInstance;

   public UnknownFieldsSchema(UnknownFieldSchema unknownSchema, ExtensionSchema extensionSchema, MessageLite defaultInstance) {
      this.unknownSchema = unknownSchema;
      // getClass fails fast on a null extension schema at construction.
      extensionSchema.getClass();
      this.extensions = extensionSchema;
      this.defaultInstance = defaultInstance;
   }

   @Override
   public final int hashCode(MessageBase message) {
      this.unknownSchema.getClass();
      return message.unknownFields.hashCode();
   }

   @Override
   public final void writeTo(Object message, FieldWriter writer) {
      this.extensions.getClass();
      OutlinedHelpers.r(message);
      throw null;
   }

   @Override
   public final void mergeFrom(Object message, Object other) {
      UnknownFieldSchema.mergeUnknownFields(this.unknownSchema, message, other);
   }

   @Override
   public final void makeImmutable(Object message) {
      this.unknownSchema.getClass();
      // The store's mutable flag is cleared before the extension step runs.
      UnknownFieldStore unknownFields = ((MessageBase) message).unknownFields;
      if (unknownFields.mutable) {
         unknownFields.mutable = false;
      }
      this.extensions.getClass();
      OutlinedHelpers.r(message);
      throw null;
   }

   @Override
   public final int getSerializedSize(MessageBase message) {
      this.unknownSchema.getClass();
      UnknownFieldStore unknown = message.unknownFields;
      int size = unknown.serializedSize;
      // The size is cached in serializedSize, where -1 marks it as not yet computed. Later calls return the
      // cache without running the loop again.
      if (size != -1) {
         return size;
      } else {
         size = 0;

         for (int index = 0; index < unknown.count; ++index) {
            // The unsigned shift drops the three wire-type bits, leaving the field number.
            int tag = unknown.tags[index] >>> 3;
            ImmutableBytes bytes = (ImmutableBytes) unknown.values[index];
            // Each entry costs two field-1 tags, one field-2 tag, the varint of the field number,
            // and field 3 holding the bytes. For field number 5 with 10 bytes that is 1 + 1 + 1 +
            // 1 + (1 + 1 + 10) = 16.
            size += (CodedOutputStream.computeTagSize(1) * 2 + CodedOutputStream.computeTagSize(2) + CodedOutputStream.computeUInt32SizeNoTag(tag)) + CodedOutputStream.computeBytesSize(3, bytes);
         }

         unknown.serializedSize = size;
         return size;
      }
   }

   @Override
   public final boolean isInitialized(Object message) {
      this.extensions.getClass();
      OutlinedHelpers.r(message);
      throw null;
   }

   @Override
   public final boolean equals(MessageBase message1, MessageBase message2) {
      this.unknownSchema.getClass();
      // Only unknown fields are compared; two messages are equal when their stores are.
      if (!message1.unknownFields.equals(message2.unknownFields)) {
         return false;
      }
      return true;
   }

   @Override
   public final void mergeFrom(Object message, FieldReader reader, ExtensionRegistryLite extensionRegistry) {
      this.unknownSchema.getClass();
      UnknownFieldSchema.builderFromMessage(message);
      this.extensions.getClass();
      message.getClass();
      throw new ClassCastException();
   }

   @Override
   public final MessageBase newInstance() {
      MessageLite instance = this.defaultInstance;
      if (instance instanceof MessageBase) {
         // A MessageBase default instance supplies a fresh mutable instance.
         return ((MessageBase) instance).newMutableInstance();
      } else {
         return ((MessageBuilder) ((MessageBase) instance).dynamicMethod(5)).buildPartial();
      }
   }
}
