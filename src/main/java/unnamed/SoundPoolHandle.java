package unnamed;

import android.media.SoundPool;

import com.badlogic.gdx.utils.IntArray;

public final class SoundPoolHandle implements Releasable {
    public final SoundPool soundPool;
    public final int streamId;
    public final IntArray sessionRecord;

    public SoundPoolHandle(SoundPool soundPool, int streamId) {
        this.soundPool = soundPool;
        this.streamId = streamId;
        this.sessionRecord = new IntArray(8);
    }

    @Override
    public final void release() {
        // The stored id is passed to unload, so it must be the ID that SoundPool.load returned.
        this.soundPool.unload(this.streamId);
    }
}
