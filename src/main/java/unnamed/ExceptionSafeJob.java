package unnamed;

/**
 * A job that reports a failure to the exception handler instead of propagating it.
 */
public class ExceptionSafeJob extends ExceptionJob
{
   /**
    * Returning true marks the failure as handled once it has gone to the handler.
    */
   @Override
   public final boolean handleException(Throwable throwable) {
      Coroutines.report(handler, throwable);
      return true;
   }

   public ExceptionSafeJob(Combinable range, boolean active) {
      super(range, active);
   }
}
