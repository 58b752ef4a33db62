package unnamed;

/**
 * Base for pooled actions bound to an actor, where subclasses implement act with the frame delta.
 * Passing null to setActor hands the action back to its pool, and reset clears every link before
 * calling begin.
 */
public abstract class Action implements Resettable {
    public AlphaState actor;
    public AlphaState target;
    public ObjectPool pool;

    public abstract boolean act(float f);

    public void begin() {
    }

    public void setActor(AlphaState actor) {
        this.actor = actor;
        // The target falls back to the actor only when no target was set, so a target chosen
        // beforehand is kept.
        if (this.target == null) {
            setTarget(actor);
        }
        if (actor == null) {
            ObjectPool pool = this.pool;
            if (pool != null) {
                pool.add(this);
                // Clearing pool after the hand-back means a second setActor(null) cannot add the
                // same action to the pool again.
                this.pool = null;
            }
        }
    }

    public void setTarget(AlphaState actor) {
        this.target = actor;
    }

    @Override // unnamed.Resettable
    public void reset() {
        this.actor = null;
        this.target = null;
        this.pool = null;
        begin();
    }

    @Override // java.lang.Object
    public String toString() {
        String name = getClass().getName();
        // Example: "unnamed.FadeAction" keeps "FadeAction" after the last '.', then the six-letter
        // "Action" suffix is dropped, giving "Fade".
        int lastIndexOf = name.lastIndexOf(46);
        if (lastIndexOf != -1) {
            name = name.substring(lastIndexOf + 1);
        }
        if (name.endsWith("Action")) {
            return name.substring(0, name.length() - 6);
        }
        return name;
    }
}
