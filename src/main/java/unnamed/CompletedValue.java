/*
 * A result that always reports itself active and never cancelled, and returns itself as its state.
 */
package unnamed;

public final class CompletedValue extends ResultBase implements Activatable
{
   @Override
   public final boolean isActive() {
      return true;
   }

   @Override
   public final CompletedValue getState() {
      return this;
   }

   @Override
   public final boolean isCancelled() {
      return false;
   }
}
