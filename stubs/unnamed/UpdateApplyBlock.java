// Stand-in for the block that applies a checked live update to the settlement. Only an unreached label of AccountSetupCoroutine2 (label 4) builds it.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class UpdateApplyBlock implements Function2 {
    public UpdateApplyBlock(LiveSessionManager manager, AuthorityKey session, ClaimCreatedEvent update, FoundingSnapshot snapshot,
            Continuation completion, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return Unit.INSTANCE;
    }
}
