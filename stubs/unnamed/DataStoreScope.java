// Stand-in for a DataStore's update scope (the channel of pending updates). Only an unreached case
// of ActionDispatcher (23) uses it.
package unnamed;

public final class DataStoreScope {
    public final MessageChannel channel = new MessageChannel();
}
