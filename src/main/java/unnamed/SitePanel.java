package unnamed;

import java.util.List;

/**
 * The landing screen's site header: name, region, detail, resource and status lines.
 */
public final class SitePanel extends WidgetTable {
    public final TextLabel nameLabel;
    public final TextLabel regionLabel;
    public final TextLabel detailLabel;
    public final TextLabel resourceLabel;
    public final TextLabel statusLabel;

    public SitePanel(UiSkin skin, Localization strings) {
        super(0);
        nameLabel = new TextLabel("", skin.font(FontRole.HEADING_LIGHT));
        regionLabel = new TextLabel("", skin.font(FontRole.BODY_LIGHT));
        detailLabel = new TextLabel("", skin.font(FontRole.BODY_LIGHT));
        resourceLabel = new TextLabel("", skin.font(FontRole.BODY_LIGHT));
        statusLabel = new TextLabel("", skin.font(FontRole.BODY_LIGHT));
        add(nameLabel).left();
        add(regionLabel).left();
        add(detailLabel).left();
        add(resourceLabel).left();
        add(statusLabel).left();
    }

    /**
     * Shows the panel lines in order: name, region, detail, resource, status.
     */
    public void showPanel(List lines) {
        TextLabel[] labels = {nameLabel, regionLabel, detailLabel, resourceLabel, statusLabel};
        for (int i = 0; i < labels.length; i++) {
            labels[i].setText(i < lines.size() && lines.get(i) != null ? lines.get(i).toString() : "");
        }
    }
}
