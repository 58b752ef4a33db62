package unnamed;

/**
 * The founding screen's header: settlement title, subtitle, detail, sync status and footer lines.
 */
public final class SettlementHeader extends WidgetTable {
    public final TextLabel titleLabel;
    public final TextLabel subtitleLabel;
    public final TextLabel detailLabel;
    public final TextLabel statusLabel;
    public final TextLabel footerLabel;

    public SettlementHeader(UiSkin skin, Localization strings) {
        super(0);
        titleLabel = new TextLabel("", skin.font(FontRole.HEADING_LIGHT));
        subtitleLabel = new TextLabel("", skin.font(FontRole.BODY_LIGHT));
        detailLabel = new TextLabel("", skin.font(FontRole.BODY_LIGHT));
        statusLabel = new TextLabel("", skin.font(FontRole.BODY_LIGHT));
        footerLabel = new TextLabel("", skin.font(FontRole.BODY_LIGHT));
        add(titleLabel).left();
        add(subtitleLabel).left();
        add(detailLabel).left();
        add(statusLabel).left();
        add(footerLabel).left();
    }

    public void bind(BlockerSession session) {
        titleLabel.setText(session.title);
        statusLabel.setText(Localization.text("hud.sync." + session.syncStatus.name()));
    }
}
