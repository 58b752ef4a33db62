package unnamed;

/**
 * A table on a panel of the UI bundle; its tone selects the panel's state.
 */
public class PanelFrame extends WidgetTable {
    public final UiSkin skin;
    public final PanelStyle style;
    public StateKey tone;

    public PanelFrame(UiSkin skin, PanelStyle style) {
        super(0);
        this.skin = skin;
        this.style = style;
        setTone(StateKey.Default);
    }

    public void setTone(StateKey tone) {
        if (this.tone == tone) {
            return;
        }
        this.tone = tone;
        setBackground(UiSkin.panel(skin, style, tone, 1.0f, 0));
    }
}
