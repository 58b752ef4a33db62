package unnamed;

/**
 * The modal's scrim: while the modal takes input, every touch on it stays with it, and a tap outside
 * the card dismisses it (or runs its cancel action). Back does the same.
 */
public final class ConfirmationModalScrim extends ClickHandler {
    public static final int KEYCODE_BACK = 4;
    public static final int KEYCODE_ESCAPE = 111;

    public final ConfirmationModal modal;

    public ConfirmationModalScrim(ConfirmationModal modal) {
        this.modal = modal;
    }

    @Override
    public boolean touchDown(ActorEvent event, float x, float y, int pointer, int button) {
        super.touchDown(event, x, y, pointer, button);
        return modal.consumesInput;
    }

    @Override
    public void clicked(ActorEvent event, float x, float y) {
        if (event.target == modal) {
            modal.dismissOrCancel();
        }
    }

    @Override
    public boolean keyDown(ActorEvent event, int keycode) {
        if (keycode == KEYCODE_BACK || keycode == KEYCODE_ESCAPE) {
            return modal.dismissOrCancel();
        }
        return false;
    }
}
