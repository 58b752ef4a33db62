// Stands in for the request a text input adapter starts a session with: the value, the adapter, the
// keyboard options and the edit command and IME action callbacks.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StartInputRequest {
    public final EditorValue value;
    public final PlatformTextInputAdapter adapter;
    public final KeyboardOptions options;
    public final Function1 onEditCommand;
    public final Function1 onImeAction;

    public StartInputRequest(EditorValue value, PlatformTextInputAdapter adapter, KeyboardOptions options, Function1 onEditCommand,
            Function1 onImeAction, int kind) {
        this.value = value;
        this.adapter = adapter;
        this.options = options;
        this.onEditCommand = onEditCommand;
        this.onImeAction = onImeAction;
    }
}
