// Stand-in for a float state a drag delta is written into. Only an unreached branch of SwitchLambda
// (case 3) uses it.
package unnamed;

public class FloatSink {
    public float value;

    public static void update(FloatSink sink, float value) {
        sink.value = value;
    }
}
