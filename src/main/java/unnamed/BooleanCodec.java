package unnamed;

public interface BooleanCodec extends ValueCodec {
   @Override
   default Object fold(Function2 func, Object obj) {
      return func.invoke(obj, this);
   }

   @Override
   default boolean readBoolean(Continuation2 func) {
      return (Boolean) func.invoke(this);
   }
}
