/*
 * Base for objects that handle events and report themselves to one owner function. notifyListener
 * passes this to getListener's result, and does nothing when that result is null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Observable {
    public Owner owner;

    public abstract void handle(Event event);

    public Function1 getListener() {
        return this.owner;
    }

    public final void notifyListener() {
        Function1 listener = getListener();
        if (listener != null) {
            listener.invoke(this);
        }
    }

    public void setOwner(Owner owner) {
        this.owner = owner;
    }
}
