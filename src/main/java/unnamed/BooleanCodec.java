/*
 * Boolean ValueCodec defaults: fold passes the accumulator and this codec to func, and readBoolean
 * unboxes func's result for this codec.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface BooleanCodec extends ValueCodec {
   @Override
   default Object fold(Function2 func, Object obj) {
      return func.invoke(obj, this);
   }

   @Override
   default boolean readBoolean(Function1 func) {
      return (Boolean) func.invoke(this);
   }
}
