/*
 * Mutable int holder whose toString adds the identity hash in base 16; for example, element 5 with
 * hash 255 gives IntRef(element = 5)@ff.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class IntRef {
   public int element = 0;

   @Override
   public final String toString() {
      int element = this.element;
      int hashCode = this.hashCode();
      CharsKt.checkRadix(16);
      String hex = Integer.toString(hashCode, 16);
      hex.getClass();
      return "IntRef(element = " + element + ")@" + hex;
   }
}
