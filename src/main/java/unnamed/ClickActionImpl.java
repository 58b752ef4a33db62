package unnamed;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

/** The session clock: milliseconds since boot, which a saved session's lifetimes are counted from. */
public enum ClickActionImpl implements Function0<Long> {
    DEFAULT;

    @Override
    public Long invoke() {
        return SystemClock.elapsedRealtime();
    }
}
