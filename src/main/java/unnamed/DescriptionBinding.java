package unnamed;

/**
 * The description line shared by the title's utility buttons: pressing one shows its text there.
 */
public final class DescriptionBinding {
    public final int kind;
    public final TextLabel label;

    public DescriptionBinding(int kind, TextLabel label) {
        this.kind = kind;
        this.label = label;
    }

    public InputHandler listenerFor(String text) {
        return new InputHandler() {
            @Override
            public boolean touchDown(ActorEvent event, float x, float y, int pointer, int button) {
                label.setText(text);
                return false;
            }
        };
    }
}
