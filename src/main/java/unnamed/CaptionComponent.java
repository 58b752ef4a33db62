package unnamed;

/**
 * The caption line at the bottom of a screen's stage: shows one audio caption for a few seconds,
 * then clears itself. busy is true while a caption is up.
 */
public final class CaptionComponent extends WidgetTable {
    public static final float SHOW_SECONDS = 4.0f;

    public final TextLabel label;
    public float elapsed;
    public boolean busy;

    public CaptionComponent(RegistryBuilder style) {
        super(0);
        name = "caption";
        fillParent = true;
        touchable = NOT_TOUCHABLE;
        align = 4;
        label = new TextLabel("", style);
        label.setAlignment(1, 1);
        label.setWrap(true);
        add(label).growX().padBottom(24.0f);
    }

    public void show(String text) {
        label.setText(text);
        elapsed = 0.0f;
        busy = true;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (busy) {
            elapsed += delta;
            if (elapsed >= SHOW_SECONDS) {
                busy = false;
                elapsed = 0.0f;
                label.setText("");
            }
        }
    }
}
