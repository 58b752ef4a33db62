/*
 * Continuation frame for eh0.T0. t stores the resumed value in result and calls T0 again with this
 * frame.
 */
package unnamed;

public final class ResultContinuation extends ContinuationStepFrame {
   public int label;
   public pg0 saved;
   public Object result;
   public final eh0 owner;

   public ResultContinuation(eh0 owner, ContinuationStepFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      // Sets the sign bit of label and keeps its lower bits.
      this.label |= Integer.MIN_VALUE;
      return this.owner.T0(null, this);
   }
}
