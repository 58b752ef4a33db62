/*
 * Static helpers that each throw at once with the given message: IllegalArgumentException,
 * IllegalStateException, or Kotlin's uninitialized-property exception for a named property. None
 * of them returns normally, so a caller can place an unreachable throw after the call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class Checks {
   public static final void requireArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void fail(String message) {
      throw new IllegalStateException(message);
   }

   /**
    * Declared to return Void, but the body always throws, so a call can sit where an expression is
    * expected.
    */
   public static final Void failVoid(String message) {
      throw new IllegalStateException(message);
   }

   public static final void failRequirement(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }

   public static final void lateinitMissing(String propertyName) {
      Intrinsics.throwUninitializedPropertyAccessException(propertyName);
   }
}
