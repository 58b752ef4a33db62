package unnamed;

/**
 * Renders a Tree of settings sections: a column of rows, one per section, the selected one
 * marked, with content after the rows.
 */
public final class SettingsSupport {
    private SettingsSupport() {
    }

    public static void renderTree(Tree tree, Selection selection, Decoration decoration, ComposableBody content, Composer composer, int changed) {
        composer.startRestartGroup(-1660466411);
        LayoutNode.emit(composer, new ColumnPolicy(new SpacedArrangement(decoration.spacing, null), Alignments.START), ColorScheme.FILL_MAX_WIDTH, () -> {
            for (FontMode section : tree.sections) {
                composer.startInnerGroup(section.ordinal());
                boolean selected = selection.selected.getValue() == section;
                ValueCodec row = SelectionControls.selectable(selected, true, new RoleHolder(4), value -> {
                    selection.selected.setValue(section);
                    return kotlin.Unit.INSTANCE;
                }, 0);
                TextComposables.text(StringResources.stringResource(section.titleRes, composer), row, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                        null, composer, 0, 262140);
                composer.endGroup(false);
            }
            content.invoke(composer, 0);
        });
        composer.endRestartGroup();
    }
}
