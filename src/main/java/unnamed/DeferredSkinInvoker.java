/*
 * Captures the arguments of one PrimaryButton call so the call can run again later, with the
 * Composer supplied at invoke time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Re-invokes the button with the captured arguments and updated change flags.
public final class DeferredSkinInvoker implements Function2 {
    public final Producer context;
    public final ValueCodec target;
    public final boolean allowReload;
    public final boolean flag;
    public final Function3 policy;
    /**
     * Not passed to PrimaryButton as an argument: it becomes the changed mask, with its low bit
     * set, after going through updateChangedFlags.
     */
    public final int scale;
    public final int limit;

    public DeferredSkinInvoker(Producer context, ValueCodec target, boolean allowReload, boolean flag, Function3 policy, int scale, int limit) {
        this.context = context;
        this.target = target;
        this.allowReload = allowReload;
        this.flag = flag;
        this.policy = policy;
        this.scale = scale;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is only null-checked and cast. Its value is not used.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 is forced on before the update, so a captured value of 6 goes in as 7.
        int changed = KeyCodeMapper.updateChangedFlags(this.scale | 1);
        AccountComponentsKt.PrimaryButton(this.context, this.target, this.allowReload, this.flag, this.policy, composer, changed, this.limit);
        return Unit.INSTANCE;
    }
}
