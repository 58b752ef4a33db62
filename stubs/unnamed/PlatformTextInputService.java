// Stands in for Compose's PlatformTextInputService: the keyboard controller calls stop, which hides the
// software keyboard, and resume, which shows it; PlatformTextInputAdapter is one, for a text field's
// input, selection, layout and cursor updates.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface PlatformTextInputService {
    void stop();

    void resume();

    void startInput(EditorValue value, KeyboardOptions options, Function1 onEditCommand, Function1 onImeAction);

    void updateState(EditorValue value, IndexAdjuster offsetMapping, LayoutResult layoutResult, Function1 textFieldToRoot,
            BoundsRect innerTextFieldBounds, BoundsRect decorationBoxBounds);

    void stopInput();

    void updateSelectionState(EditorValue oldValue, EditorValue newValue);

    void disposeInput();

    void onCursorRectChanged(BoundsRect cursorRect);
}
