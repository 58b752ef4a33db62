/*
 * Serializer support for ByteChunk values, built on a byte-element serializer passed to the base
 * class. Its methods report a chunk's length, read one byte per index into a d53, turn an existing
 * chunk's bytes into a d53, create an empty chunk, and write the first size bytes as indexed
 * fields.
 */
package unnamed;

public final class e53 extends o42 {
   /**
    * Shared instance built with ByteDescriptors.INSTANCE.
    */
   public static final e53 c = new e53(ByteDescriptors.INSTANCE);

   @Override
   public final int h(Object o) {
      return ((ByteChunk) o).data.length;
   }

   @Override
   public final void j(ValueReader decoder, int index, Object o) {
      d53 builder = (d53) o;
      builder.getClass();
      byte value = decoder.readObjectValue(b, index).asByte();
      // BuilderCapacity.ensure runs before each store and post-increment.
      BuilderCapacity.ensure(builder);
      builder.a[builder.b++] = value;
   }

   @Override
   public final Object k(Object o) {
      byte[] bytes = ((ByteChunk) o).data;
      d53 builder = new d53();
      builder.a = bytes;
      builder.b = bytes.length;
      builder.b(10);
      return builder;
   }

   @Override
   public final Object n() {
      // The empty chunk is backed by a zero-length array.
      byte[] bytes = new byte[0];
      return new ByteChunk(bytes);
   }

   @Override
   public final void o(ContentWriter encoder, Object content, int size) {
      byte[] data = ((ByteChunk) content).data;
      encoder.getClass();
      for (int i = 0; i < size; i++) {
         // Writes only the first size bytes, each under its own index. A size larger than the
         // array's length throws ArrayIndexOutOfBoundsException.
         encoder.writeField(b, i).writeByte(data[i]);
      }
   }

   public e53(ValueSerializer primitiveSerializer) {
      super(primitiveSerializer);
   }
}
