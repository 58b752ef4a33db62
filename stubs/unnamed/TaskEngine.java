// Stands in for libGDX's AndroidGL20: the scratch arrays its glGet*/glGen* calls pass to GLES20.
package unnamed;

public final class TaskEngine {
    public final int kind;
    public final int[] tmpInts = new int[1];
    public final int[] tmpInts2 = new int[1];
    public final int[] tmpInts3 = new int[1];
    public final byte[] tmpBytes = new byte[512];

    public TaskEngine(int kind) {
        this.kind = kind;
    }
}
