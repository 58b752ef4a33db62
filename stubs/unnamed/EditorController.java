// Stand-in for the state of a Compose text field that hardware keys edit (text input state, dead
// keys, layout, value callback, undo history). Only an unreached case of DispatchLambda2 (26) uses it.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class EditorController {
    public final CompositionState compositionState = new CompositionState();
    public boolean editable;
    public final DeadKeyState deadKeys = new DeadKeyState();
    public EditorValue currentValue;
    public EditorState editorState;
    public LayoutInfo layoutInfo;
    public Function1 onValueChange;
    public final History history = new History();

    public abstract void dispatch(List commands);

    public interface LayoutInfo {
        SelectionSnapshot snapshot();
    }

    public static final class History {
        public boolean dirty;
    }
}
