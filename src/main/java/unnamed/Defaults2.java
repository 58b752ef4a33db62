package unnamed;

public abstract class Defaults2 {
    /**
     * These instances are created once at class load and shared by every caller.
     */
    public static final SharedFlowConfig sharedFlowConfig = Channels.createShared(0, 7, null);
    public static final ConfigDispatcher sizeLimit = new ConfigDispatcher(25);
    public static final Queue sharedDispatcher = new Queue(new ArrayStorage());
}
