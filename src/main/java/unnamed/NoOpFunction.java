/*
 * A flow collector that ignores every value and returns Unit at once, shared through one INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class NoOpFunction implements FlowCollector
{
    public static final NoOpFunction INSTANCE;
    
    @Override
    public final Object invoke(final Object value, final Observer observer) {
        return Unit.INSTANCE;
    }
    
    static {
        INSTANCE = new NoOpFunction();
    }
}
