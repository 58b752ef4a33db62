/*
 * Zero-argument function reference, exposed as INSTANCE, that builds the UI preflight executor.
 * Each invoke creates a new single-thread ExecutorService with a named thread factory, so code
 * that needs one shared executor must keep the first result.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class UiPreflightExecutorProvider extends BaseLambda implements Function0 {

    /**
     * Arity 0, with owner UiPreflightHolder and the name and signature of the referenced function.
     */
    public static final UiPreflightExecutorProvider INSTANCE = new UiPreflightExecutorProvider(0, UiPreflightHolder.class, "uiPreflightExecutor", "uiPreflightExecutor()Ljava/util/concurrent/ExecutorService;", 1);

    @Override
    public final Object invoke() {
        AtomicInteger counter = UiPreflightHolder.counter;
        ExecutorService service = Executors.newSingleThreadExecutor(new NamedThreadFactory(2));
        return service;
    }

    public UiPreflightExecutorProvider(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
