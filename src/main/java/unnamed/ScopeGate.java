package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The account scope locks of the gameplay redaction gate (device-protected "gameplay_redaction_gate",
 * "account_scope_locks"): a locked scope's gameplay data is not shown until its session is confirmed again.
 */
public final class ScopeGate {
    private ScopeGate() {
    }

    /** Adds handle to the locks (locked true) or removes it; the change is committed synchronously. */
    public static void markScope(Context context, String handle, boolean locked) {
        SharedPreferences preferences = context.createDeviceProtectedStorageContext()
                .getSharedPreferences("gameplay_redaction_gate", 0);
        Set<String> stored = preferences.getStringSet("account_scope_locks", null);
        // The set returned by getStringSet must not be changed in place.
        Set<String> locks = stored == null ? new LinkedHashSet<>() : new LinkedHashSet<>(stored);
        if (locked) {
            locks.add(handle);
        } else {
            locks.remove(handle);
        }
        if (!preferences.edit().putStringSet("account_scope_locks", locks).commit()) {
            Preconditions.throwIllegalState("Check failed.");
        }
    }
}
