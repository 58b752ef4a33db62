// Stand-in for the job that loads an account. Only an unreached case of DispatchLambda2 (24)
// builds it.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadAccountJob implements Function2 {
    public LoadAccountJob(ViewModel viewModel, long id, Account account, Callback callback, Continuation completion) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return Unit.INSTANCE;
    }
}
