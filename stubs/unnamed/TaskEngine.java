// Stands in for libGDX's AndroidGL20: the scratch arrays its glGet*/glGen* calls pass to GLES20.
package unnamed;

public final class TaskEngine {
    public final int kind;
    public int[] tmpInts;
    public int[] tmpInts2;
    public int[] tmpInts3;
    public byte[] tmpBytes;

    public TaskEngine(int kind) {
        this.kind = kind;
    }
}
