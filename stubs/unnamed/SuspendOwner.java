// Stands in for the owner of a suspend function (resume) whose frame re-enters it.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public interface SuspendOwner {
    Object resume(Continuation continuation);

    /**
     * The suspend function SuspendRunner re-enters: it keeps the owner (receiver) and the channel
     * (argument) in its frame, suspends in the owner's resume and, once resumed, returns the
     * frame's result unwrapped (a failure rethrows).
     */
    static Object unwrap(Object receiver, Object argument, Continuation continuation) {
        SuspendRunner frame;
        if (continuation instanceof SuspendRunner && (((SuspendRunner) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendRunner) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendRunner(continuation);
        }
        Object result = frame.result;
        if (frame.label == 0) {
            ResultKt.throwOnFailure(result);
            frame.owner = (SuspendOwner) receiver;
            frame.channel = (CombinedRenderContributor) argument;
            frame.label = 1;
            result = frame.owner.resume(frame);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else if (frame.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        return result;
    }
}
