package unnamed;

public abstract class Observable {
    public Owner owner;

    public abstract void handle(Event event);

    /**
     * Defaults to the owner, and subclasses may override it.
     */
    public Continuation2 getListener() {
        return this.owner;
    }

    public final void notifyListener() {
        Continuation2 listener = getListener();
        // With no listener, nothing is notified.
        if (listener != null) {
            listener.invoke(this);
        }
    }

    public void setOwner(Owner owner) {
        this.owner = owner;
    }
}
