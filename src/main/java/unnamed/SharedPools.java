/*
 * Creates, when the class initializes, one shared DispatcherLimiter built from 1 and a
 * FactoryLambda, plus one DefaultSink.
 */
package unnamed;

public abstract class SharedPools {
    public static final DispatcherLimiter limitedDispatcher;
    public static final DefaultSink defaultSink;

    static {
        FactoryLambda factory = new FactoryLambda(20);
        limitedDispatcher = new DispatcherLimiter(1, factory);
        defaultSink = new DefaultSink();
    }
}
