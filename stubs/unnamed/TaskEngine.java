// Stands in for libGDX's AndroidGL20: the scratch arrays its glGet*/glGen* calls pass to GLES20,
// and its glGenBuffer.
package unnamed;

import android.opengl.GLES20;

public final class TaskEngine {
    public final int kind;
    public int[] tmpInts;
    public int[] tmpInts2;
    public int[] tmpInts3;
    public byte[] tmpBytes;

    public TaskEngine(int kind) {
        this.kind = kind;
    }

    /** glGenBuffer: one new buffer name, through tmpInts. */
    public int glGenBuffer() {
        GLES20.glGenBuffers(1, tmpInts, 0);
        return tmpInts[0];
    }
}
