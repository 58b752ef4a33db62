// Stands in for libGDX scene2d's Button: a table that is clicked by a press released over it and
// then fires a change event, unless disabled.
package unnamed;

public class Button extends WidgetTable {
    public boolean disabled;
    public boolean checked;

    public Button() {
        super(0);
        touchable = TOUCHABLE;
        ClickHandler clickListener = new ClickHandler() {
            @Override
            public void clicked(ActorEvent event, float x, float y) {
                if (!disabled) {
                    ActorEvent change = new ActorEvent(ActorEvent.CHANGED);
                    change.stage = stage;
                    Button.this.fire(change);
                }
            }
        };
        addListener(clickListener);
    }

    @Override
    public AlphaState hit(float x, float y, boolean touchable) {
        if (touchable && this.touchable != TOUCHABLE) {
            return null;
        }
        if (!visible) {
            return null;
        }
        // A button takes its touches itself, its label and icon included.
        return x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }
}
