package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * A job that reports a failure to the exception handler instead of propagating it.
 */
public class ExceptionSafeJob extends AbstractCoroutine
{
   /**
    * Returning true marks the failure as handled once it has gone to the handler.
    */
   @Override
   public final boolean handleJobException(Throwable throwable) {
      Coroutines.report(getContext(), throwable);
      return true;
   }

   public ExceptionSafeJob(CoroutineContext range, boolean active) {
      super(range, true, active);
   }
}
