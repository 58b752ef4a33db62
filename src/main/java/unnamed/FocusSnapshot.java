package unnamed;

/**
 * The keyboard and scroll focus saved when a modal opened, given back when it closes.
 */
public final class FocusSnapshot {
    public final AlphaState keyboardTarget;
    public final AlphaState scrollTarget;

    public FocusSnapshot(AlphaState keyboardTarget, AlphaState scrollTarget) {
        this.keyboardTarget = keyboardTarget;
        this.scrollTarget = scrollTarget;
    }
}
