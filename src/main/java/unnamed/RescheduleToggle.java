package unnamed;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

// Toggles the RescheduleReceiver component for each received boolean value.
public final class RescheduleToggle extends SuspendLambdaBase implements lu0 {
    public boolean enabled;
    public final Context context;

    public RescheduleToggle(Context context, Observer observer) {
        super(2, observer);
        this.context = context;
    }

    /**
     * Each value gets a fresh instance, runs synchronously, and the call returns unit.
     */
    public final Object g(Object obj, Object continuation) {
        ((Boolean) obj).booleanValue();
        RescheduleToggle rescheduleToggle = (RescheduleToggle) create((Observer) continuation, (Boolean) obj);
        t73 unit = t73.a;
        rescheduleToggle.invokeSuspend(unit);
        return unit;
    }

    /**
     * Copies the context and stores the boolean as the enabled flag of the new instance.
     */
    public final Observer create(Observer observer, Object obj) {
        RescheduleToggle rescheduleToggle = new RescheduleToggle(this.context, observer);
        rescheduleToggle.enabled = ((Boolean) obj).booleanValue();
        return rescheduleToggle;
    }

    public final Object invokeSuspend(Object obj) {
        // unwrap runs first, so a failure it raises skips the component toggle.
        ResultUnwrapper.unwrap(obj);
        boolean enabled = this.enabled;
        // Enables or disables RescheduleReceiver to match the value.
        ComponentToggler.setEnabled(this.context, RescheduleReceiver.class, enabled);
        return t73.a;
    }
}
