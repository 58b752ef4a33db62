// Stands in for androidx.compose.runtime.EffectsKt: LaunchedEffect and rememberCoroutineScope,
// running coroutines on the main thread while their call stays in the composition.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class Effects {
    /** Runs coroutines on the main looper, as the UI dispatcher of a composition does. */
    public static final CoroutineDispatcher MAIN = ExecutorsKt.from(command -> {
        Looper main = Looper.getMainLooper();
        if (Looper.myLooper() == main) {
            command.run();
        } else {
            new Handler(main).post(command);
        }
    });

    private Effects() {
    }

    /** A coroutine started when its call enters the composition and cancelled when it leaves. */
    private static final class LaunchedEffect implements Composer.Remembered {
        private final Function2 block;
        private Job job;

        LaunchedEffect(Function2 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(MAIN);
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
        }
    }

    /** A scope whose coroutines are cancelled when its call leaves the composition. */
    private static final class RememberedScope implements Composer.Remembered {
        final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(MAIN));

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, (java.util.concurrent.CancellationException) null);
        }
    }

    /** LaunchedEffect(key, block). */
    public static void launch(Function2 block, Composer composer, Object key) {
        launchKeyed(block, composer, new Object[]{key});
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void launch(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        launchKeyed(block, composer, new Object[]{key1, key2, key3});
    }

    private static void launchKeyed(Function2 block, Composer composer, Object[] keys) {
        composer.startInnerGroup(1036442245);
        boolean changed = composer.changed(Arrays.asList(keys));
        Object slot = composer.nextSlot();
        if (changed || slot == EmptyMarker.EMPTY) {
            composer.updateValue(new LaunchedEffect(block));
        }
        composer.endGroup(false);
    }

    /** rememberCoroutineScope(). */
    public static CoroutineScope rememberScope(Composer composer) {
        Object slot = composer.nextSlot();
        if (slot == EmptyMarker.EMPTY) {
            slot = new RememberedScope();
            composer.updateValue(slot);
        }
        return ((RememberedScope) slot).scope;
    }
}
