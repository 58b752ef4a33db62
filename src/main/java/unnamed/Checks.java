package unnamed;

/**
 * Helpers that always throw; failVoid's Void return type lets a call sit where a value is
 * expected.
 */
public abstract class Checks {
   public static final void requireArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void fail(String message) {
      throw new IllegalStateException(message);
   }

   public static final Void failVoid(String message) {
      throw new IllegalStateException(message);
   }
}
