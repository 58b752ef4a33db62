// Stands in for WorkManager's RescheduleReceiver: the component that reschedules work after a boot
// or a time change. Work here is not persisted across boots, so it has nothing to reschedule.
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RescheduleReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
