package unnamed;

/**
 * read builds a value from a Decoder; write sends data to an encoder; getDescriptor returns the
 * lj2 describing the value.
 */
public abstract interface ValueSerializer {
   public abstract Object read(Decoder decoder);

   public abstract lj2 getDescriptor();

   public abstract void write(bs2 encoder, Object data);
}
