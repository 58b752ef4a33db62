// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda that
// runs its block inside its own restart group.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableContent implements ComposableBody, Function4 {
    public final int key;
    private Object block;

    public ComposableContent(Object block, boolean tracked, int key) {
        this.block = block;
        this.key = key;
    }

    public void update(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((Function2) block).invoke(c, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((Function3) block).invoke(p1, c, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((Function4) block).invoke(p1, p2, c, changed);
        c.endRestartGroup();
        return result;
    }
}
