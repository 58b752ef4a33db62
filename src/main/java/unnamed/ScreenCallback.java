package unnamed;

/**
 * Gives the world gesture detector the screen whose render list taps are tested against.
 */
public final class ScreenCallback {
    public final int kind;
    public final WorldScreen content;

    public ScreenCallback(int kind, WorldScreen content) {
        this.kind = kind;
        this.content = content;
    }
}
