package unnamed;

/**
 * The world screen's key input after its stage: back closes an open dialog or navigates back.
 */
public final class ScreenInputListener implements InputSink {
    public static final int KEYCODE_BACK = 4;

    public final int kind;
    public final WorldScreen screen;

    public ScreenInputListener(int kind, WorldScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public boolean keyDown(int keycode) {
        return keycode == KEYCODE_BACK && screen.isReady();
    }
}
