/*
 * Each invoke builds a fresh instance through create carrying the received boolean, then runs
 * invokeSuspend directly, which passes the context and that flag to ComponentToggler.setEnabled;
 * nothing suspends and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

// Toggles the RescheduleReceiver component for each received boolean value.
public final class RescheduleToggle extends SuspendLambdaBase implements Function2 {
    /**
     * Set only by create on the new instance; the instance invoke is called on keeps its default
     * false.
     */
    public boolean enabled;
    public final Context context;

    public RescheduleToggle(Context context, Continuation observer) {
        super(2, observer);
        this.context = context;
    }

    public final Object invoke(Object obj, Object continuation) {
        ((Boolean) obj).booleanValue();
        RescheduleToggle rescheduleToggle = (RescheduleToggle) create((Continuation) continuation, (Boolean) obj);
        Unit unit = Unit.INSTANCE;
        rescheduleToggle.invokeSuspend(unit);
        return unit;
    }

    public final Continuation create(Continuation observer, Object obj) {
        RescheduleToggle rescheduleToggle = new RescheduleToggle(this.context, observer);
        rescheduleToggle.enabled = ((Boolean) obj).booleanValue();
        return rescheduleToggle;
    }

    public final Object invokeSuspend(Object obj) {
        // The incoming result goes through ResultUnwrapper.throwOnFailure before the toggle is
        // applied.
        ResultUnwrapper.throwOnFailure(obj);
        boolean enabled = this.enabled;
        ComponentToggler.setEnabled(this.context, RescheduleReceiver.class, enabled);
        return Unit.INSTANCE;
    }
}
