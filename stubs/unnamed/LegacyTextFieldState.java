// Stands in for Compose's text field state (LegacyTextFieldState) as ControlStateLambda's kind 1 reads it:
// a the text delegate (its b: the text), b() whether the field has focus, c its keyboard controller, d
// the edit processor's current value, d() the text layout, a() and k the handle state, v the value
// change callback.
package unnamed;

import kotlin.jvm.functions.Function1;

public class LegacyTextFieldState {
    public final TextDelegate a;
    public final LifecycleListener c;
    public final ReadableState d;
    public final MutableState k = Snapshots.mutableStateOf(HandleState.None);
    public final Function1 v;
    public final MutableState hasFocus = Snapshots.mutableStateOf(false);
    public final MutableState layoutResult = Snapshots.mutableStateOf(null);

    public LegacyTextFieldState(TextDelegate a, LifecycleListener c, ReadableState d, Function1 v) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.v = v;
    }

    public HandleState a() {
        return (HandleState) k.getValue();
    }

    public boolean b() {
        return (Boolean) hasFocus.getValue();
    }

    public TextLayoutResultProxy d() {
        return (TextLayoutResultProxy) layoutResult.getValue();
    }

    /** The text a text field lays out (b), with its style (c), density (d) and font resolver (e). */
    public static final class TextDelegate {
        public final Object b;
        public TextStyle c = TextStyle.DEFAULT;
        public Density d = new Density(1.0F);
        public Object e;

        public TextDelegate(Object b) {
            this.b = b;
        }
    }
}
