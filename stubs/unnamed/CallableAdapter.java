// Stands in for the merged adapter (R8 name CallableAdapter) that hands a Kotlin block to Java code as
// a Callable; kind tells its uses apart, and each calls its block.
package unnamed;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class CallableAdapter implements Callable {
    public final int kind;
    private final Function0 block;

    public CallableAdapter(int kind, Function0 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object call() {
        return block.invoke();
    }
}
