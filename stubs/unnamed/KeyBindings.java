// Stand-in for the keys of Compose's text field key tables, as key codes (KeyCodeMapper.toKeyBits).
// Only an unreached case of DispatchLambda2 (26) uses it.
package unnamed;

import android.view.KeyEvent;

public final class KeyBindings {
    public static final long LEFT = KeyEvent.KEYCODE_DPAD_LEFT;
    public static final long RIGHT = KeyEvent.KEYCODE_DPAD_RIGHT;
    public static final long UP = KeyEvent.KEYCODE_DPAD_UP;
    public static final long DOWN = KeyEvent.KEYCODE_DPAD_DOWN;
    public static final long CENTER = KeyEvent.KEYCODE_DPAD_CENTER;
    public static final long CTRL_LEFT = KeyEvent.KEYCODE_NUMPAD_4;
    public static final long CTRL_RIGHT = KeyEvent.KEYCODE_NUMPAD_6;
    public static final long CTRL_UP = KeyEvent.KEYCODE_NUMPAD_8;
    public static final long CTRL_DOWN = KeyEvent.KEYCODE_NUMPAD_2;
    public static final long PAGE_UP = KeyEvent.KEYCODE_PAGE_UP;
    public static final long PAGE_DOWN = KeyEvent.KEYCODE_PAGE_DOWN;
    public static final long CTRL_PAGE_UP = KeyEvent.KEYCODE_NUMPAD_9;
    public static final long CTRL_PAGE_DOWN = KeyEvent.KEYCODE_NUMPAD_3;
    public static final long HOME = KeyEvent.KEYCODE_MOVE_HOME;
    public static final long END = KeyEvent.KEYCODE_MOVE_END;
    public static final long CTRL_HOME = KeyEvent.KEYCODE_NUMPAD_7;
    public static final long CTRL_END = KeyEvent.KEYCODE_NUMPAD_1;
    public static final long ENTER = KeyEvent.KEYCODE_ENTER;
    public static final long NUMPAD_ENTER = KeyEvent.KEYCODE_NUMPAD_ENTER;
    public static final long BACKSPACE = KeyEvent.KEYCODE_DEL;
    public static final long DELETE = KeyEvent.KEYCODE_FORWARD_DEL;
    public static final long SPACE = KeyEvent.KEYCODE_SPACE;
    public static final long ESCAPE = KeyEvent.KEYCODE_ESCAPE;
    public static final long TAB = KeyEvent.KEYCODE_TAB;
    public static final long TAB_ALT = KeyEvent.KEYCODE_NUMPAD_DOT;
    public static final long COPY_KEY = KeyEvent.KEYCODE_C;
    public static final long PASTE = KeyEvent.KEYCODE_V;
    public static final long CUT = KeyEvent.KEYCODE_X;
    public static final long SELECT_ALL = KeyEvent.KEYCODE_A;
    public static final long REDO = KeyEvent.KEYCODE_Y;
    public static final long UNDO = KeyEvent.KEYCODE_Z;
    public static final long PASTE_KEY = KeyEvent.KEYCODE_PASTE;
    public static final long CUT_ALT = KeyEvent.KEYCODE_CUT;
    public static final long COPY_ALT = KeyEvent.KEYCODE_COPY;
    public static final long PASTE_ALT = KeyEvent.KEYCODE_INSERT;

    private KeyBindings() {
    }

    public static boolean matches(long key, long binding) {
        return key == binding;
    }
}
