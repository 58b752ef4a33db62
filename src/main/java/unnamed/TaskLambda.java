/*
 * Adapts one of three account-screen composables to a two-argument Kotlin function that takes a
 * Composer and an Integer. The constructor stores two arguments, a boolean and a function-typed
 * value, and kind decides how they are cast. Kind 0 renders a default-choice control, kind 1
 * renders a session row, and any other value renders a danger button. The incoming Integer is only
 * null-checked; the flags passed on come from KeyCodeMapper.updateChangedFlags with a fixed
 * constant. Each call returns Unit.
 */
package unnamed;

import java.time.Instant;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskLambda implements Function2 {
    public final int kind;
    public final kotlin.Function action;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public TaskLambda(Object obj, Object obj2, boolean z, kotlin.Function marker, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
        this.action = marker;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        if (kind == 0) {
            Composer context = (Composer) composer;
            ((Integer) changed).getClass();
            int n = KeyCodeMapper.updateChangedFlags(1);
            // first, second and action must match the types cast for the chosen kind, or invoke
            // throws ClassCastException.
            AccountSettingsScreens.renderDefaultChoice((String) this.first, (Boolean) this.second, this.flag, (Function1) this.action, context, n);
        } else if (kind != 1) {
            Composer context = (Composer) composer;
            ((Integer) changed).getClass();
            int n = KeyCodeMapper.updateChangedFlags(3073);
            AccountComponentsKt.DangerButton((Function0) this.first, (ValueCodec) this.second, this.flag, (ComposableContent) this.action, context, n);
        } else {
            Composer context = (Composer) composer;
            ((Integer) changed).getClass();
            int n = KeyCodeMapper.updateChangedFlags(1);
            AccountSettingsScreens.renderSessionRow((SessionInfo) this.first, (Instant) this.second, this.flag, (Function0) this.action, context, n);
        }
        return Unit.INSTANCE;
    }
}
