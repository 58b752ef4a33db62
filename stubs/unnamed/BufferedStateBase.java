// Stands in for the unknown library base of DualBufferState (this code names it CursorUtil, the name
// of the build's Room cursor stand-in); it declares nothing the files call.
package unnamed;

public abstract class BufferedStateBase {
}
