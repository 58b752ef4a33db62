package unnamed;

/** Adapts a {@link DisposableOwner} to the {@link Releasable} interface. */
public final class DisposableWrapper implements DisposableResult
{
   public final DisposableOwner owner;

   /**
    * The owner is stored as given, and dispose never touches it.
    */
   public DisposableWrapper(DisposableOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void dispose() {
      // Nothing to release.
   }
}
