/*
 * Abstract base that pairs an owner and a tag with a mutable version number, while subclasses
 * supply creation, attach, detach, start, stop, resume and pause steps that each receive the
 * RoomDatabase.
 */
package unnamed;

public abstract class LifecycleHost {
    public final Object owner;
    public int version;
    public final Object tag;

    public LifecycleHost(int version, String owner, String tag){
        this.version = version;
        this.owner = owner;
        this.tag = tag;
    }
    /**
     * Starts the version at 0 and gives this host a freshly created HostRegistry as its tag.
     */
    public LifecycleHost(HostController owner){
        version = 0;
        tag = new HostRegistry();
        this.owner=owner;
    }
    public abstract ValidationResult createHolder(RoomDatabase db);
    public abstract void onAttach(RoomDatabase db);
    public abstract void onDetach(RoomDatabase db);
    public abstract void onStart(RoomDatabase db);
    public abstract void onStop(RoomDatabase db);
    public abstract void onResume(RoomDatabase db);
    public abstract void onPause(RoomDatabase db);
}
