package unnamed;

/**
 * A click on one of the modal's action buttons runs that action.
 */
public final class ConfirmationActionListener extends ClickHandler {
    public final ConfirmationModal modal;
    public final int index;

    public ConfirmationActionListener(ConfirmationModal modal, int index) {
        this.modal = modal;
        this.index = index;
    }

    @Override
    public void clicked(ActorEvent event, float x, float y) {
        modal.triggerAction(index);
    }
}
