package unnamed;

import android.media.SoundPool;

public final class SoundPoolHandle implements Releasable {
    public final SoundPool soundPool;
    public final int streamId;
    public final SessionRecord sessionRecord;

    public SoundPoolHandle(SoundPool soundPool, int streamId) {
        this.soundPool = soundPool;
        this.streamId = streamId;
        this.sessionRecord = new SessionRecord(8, 0);
    }

    @Override
    public final void release() {
        // The stored id is passed to unload, so it must be the ID that SoundPool.load returned.
        this.soundPool.unload(this.streamId);
    }
}
