package unnamed;

/**
 * Schema covering only a message's unknown fields. Operations b, d, f and h never return normally.
 */
public final class UnknownFieldsSchema implements jf2 {
   public final x73 unknownSchema;
   public final fm0 extensions;
   public final f0 defaultInstance;

   public UnknownFieldsSchema(x73 unknownSchema, fm0 extensionSchema, f0 defaultInstance) {
      this.unknownSchema = unknownSchema;
      // A null extensionSchema makes the constructor throw NullPointerException.
      extensionSchema.getClass();
      this.extensions = extensionSchema;
      this.defaultInstance = defaultInstance;
   }

   @Override
   public final int a(gy0 message) {
      this.unknownSchema.getClass();
      return message.unknownFields.hashCode();
   }

   @Override
   public final void b(Object message, a1 writer) {
      this.extensions.getClass();
      xv1.r(message);
      throw null;
   }

   @Override
   public final void c(Object message, Object other) {
      kf2.k(this.unknownSchema, message, other);
   }

   @Override
   public final void d(Object message) {
      this.unknownSchema.getClass();
      w73 unknownFields = ((gy0) message).unknownFields;
      if (unknownFields.e) {
         unknownFields.e = false;
      }
      this.extensions.getClass();
      xv1.r(message);
      throw null;
   }

   @Override
   public final int e(gy0 message) {
      this.unknownSchema.getClass();
      w73 unknown = message.unknownFields;
      int size = unknown.d;
      // The size is cached in d, where -1 marks it as not yet computed. Later calls return the
      // cache without running the loop again.
      if (size != -1) {
         return size;
      } else {
         size = 0;

         for (int index = 0; index < unknown.a; ++index) {
            // The entry number is the stored tag shifted right by 3 bits.
            int tag = unknown.b[index] >>> 3;
            ru bytes = (ru) unknown.c[index];
            size += (wy.h(1) * 2 + wy.h(2) + wy.i(tag)) + wy.f(3, bytes);
         }

         unknown.d = size;
         return size;
      }
   }

   @Override
   public final boolean f(Object message) {
      this.extensions.getClass();
      xv1.r(message);
      throw null;
   }

   @Override
   public final boolean g(gy0 message1, gy0 message2) {
      this.unknownSchema.getClass();
      if (!message1.unknownFields.equals(message2.unknownFields)) {
         return false;
      }
      return true;
   }

   @Override
   public final void h(Object message, uy reader, em0 extensionRegistry) {
      this.unknownSchema.getClass();
      x73.a(message);
      this.extensions.getClass();
      message.getClass();
      throw new ClassCastException();
   }

   @Override
   public final gy0 i() {
      f0 instance = this.defaultInstance;
      if (instance instanceof gy0) {
         return ((gy0) instance).i();
      } else {
         return ((ey0) ((gy0) instance).c(5)).b();
      }
   }
}
