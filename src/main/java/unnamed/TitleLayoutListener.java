package unnamed;

import java.util.List;

/**
 * Keyboard and controller navigation of the title screen: arrow or tab keys move the keyboard
 * focus through the buttons, enter or the centre key clicks the focused one.
 */
public final class TitleLayoutListener extends InputHandler {
    public static final int KEYCODE_DPAD_UP = 19;
    public static final int KEYCODE_DPAD_DOWN = 20;
    public static final int KEYCODE_DPAD_LEFT = 21;
    public static final int KEYCODE_DPAD_RIGHT = 22;
    public static final int KEYCODE_DPAD_CENTER = 23;
    public static final int KEYCODE_TAB = 61;
    public static final int KEYCODE_ENTER = 66;

    public final List buttons;
    public final TitleScene scene;

    public TitleLayoutListener(List buttons, TitleScene scene) {
        this.buttons = buttons;
        this.scene = scene;
    }

    @Override
    public boolean keyDown(ActorEvent event, int keycode) {
        UiStage stage = scene.scene;
        int index = buttons.indexOf(stage.keyboardFocus);
        switch (keycode) {
            case KEYCODE_DPAD_DOWN:
            case KEYCODE_DPAD_RIGHT:
            case KEYCODE_TAB:
                stage.setKeyboardFocus((AlphaState) buttons.get((index + 1) % buttons.size()));
                return true;
            case KEYCODE_DPAD_UP:
            case KEYCODE_DPAD_LEFT:
                stage.setKeyboardFocus((AlphaState) buttons.get(((index < 0 ? 0 : index) - 1 + buttons.size()) % buttons.size()));
                return true;
            case KEYCODE_ENTER:
            case KEYCODE_DPAD_CENTER: {
                if (index < 0) {
                    return false;
                }
                AlphaState button = (AlphaState) buttons.get(index);
                for (Object listener : button.listeners.toArray()) {
                    if (listener instanceof ClickHandler) {
                        ((ClickHandler) listener).clicked(event, button.width / 2, button.height / 2);
                    }
                }
                return true;
            }
            default:
                return false;
        }
    }
}
