// Stands in for WorkManager's RescheduleReceiver: the component (enabled while work is unfinished, by
// this code's RescheduleToggle) that brings WorkManager up after a boot or a time change, which
// schedules the stored work again.
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.WorkManager;

public class RescheduleReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        WorkManager.getInstance(context);
    }
}
