/*
 * Adapts a seven-argument composable call into ToggleRow with a fixed Modifiers value. Each
 * argument's change state is folded into the flags mask, so the call can be skipped when nothing
 * changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ContentLambda3 implements SevenArgFunction
{
    @Override
    public final Object invoke(Object p0, Boolean p1, Object p2, Object p3, Object p4, Composer p5, Integer p6) {
        final String label = (String)p0;
        final boolean enabled = (boolean)p1;
        final LayoutScope scope = (LayoutScope)p2;
        final Function3 content = (Function3)p3;
        final Function0 action = (Function0)p4;
        final Composer composer = p5;
        int flags = (int)p6;
        final Modifiers modifier = Modifiers.INSTANCE;
        // Each argument owns a pair of flag bits. When the caller left them unset, they are filled
        // in as changed (the higher bit) or unchanged (the lower bit); for example, a new label
        // sets 32 and an equal one sets 16.
        if ((flags & 0x6) == 0x0) {
            flags |= (composer.changed(modifier) ? 4 : 2);
        }
        if ((flags & 0x30) == 0x0) {
            flags |= (composer.changed(label) ? 32 : 16);
        }
        if ((flags & 0x180) == 0x0) {
            flags |= (composer.changedBoolean(enabled) ? 256 : 128);
        }
        if ((flags & 0xC00) == 0x0) {
            flags |= (composer.changed(scope) ? 2048 : 1024);
        }
        if ((flags & 0x6000) == 0x0) {
            flags |= (composer.changedInstance(content) ? 16384 : 8192);
        }
        if ((flags & 0x30000) == 0x0) {
            flags |= (composer.changedInstance(action) ? 131072 : 65536);
        }
        // ToggleRow runs when any argument is marked changed or the low bit forces it. Otherwise
        // the previous output is kept by skipping to the group end.
        if (composer.shouldExecute(flags & 0x1, (0x92493 & flags) != 0x92492)) {
            // remaps the change flags to the order of the callee's parameters
            CardComponents.ToggleRow(label, enabled, scope, modifier, content, action, composer, (flags >> 3 & 0x3FE | flags << 9 & 0x1C00 | 0xE000 & flags | (flags & 0x70000)));
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
