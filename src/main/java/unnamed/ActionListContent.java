package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of an action dialog: title, message, then one button per DialogAction in its style
 * (primary, danger for destructive, secondary otherwise).
 */
public final class ActionListContent implements Function2 {
    public final String title;
    public final String message;
    public final List actions;
    public final int kind;

    public ActionListContent(String title, String message, List actions, int kind) {
        this.title = title;
        this.message = message;
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        LayoutNode.emit(composer, Composables.columnMeasurePolicy(new SpacedArrangement(16.0F, null), Alignments.START, composer, 0), Modifiers.INSTANCE, () -> {
            AccountSettingsScreens.heading(title, composer);
            TypographySet typography = (TypographySet) composer.consume(TypographyKt.LOCAL);
            TextComposables.text(message, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, typography.bodyStyle, composer, 0, 131070);
            for (int i = 0; i < actions.size(); i++) {
                DialogAction action = (DialogAction) actions.get(i);
                composer.startInnerGroup(i);
                ComposableContent label = ComposableLambdas.composableLambda(-1848373420, new TitleContent(action.label, 4), composer);
                if (action.style == ButtonStyle.PRIMARY) {
                    AccountComponentsKt.AccountPrimaryButton(action.action, ColorScheme.FILL_MAX_WIDTH, action.enabled, false, label, composer, 0, 8);
                } else if (action.style == ButtonStyle.DESTRUCTIVE) {
                    AccountComponentsKt.AccountDangerButton(action.action, ColorScheme.FILL_MAX_WIDTH, action.enabled, label, composer, 0);
                } else {
                    AccountComponentsKt.AccountSecondaryButton(action.action, ColorScheme.FILL_MAX_WIDTH, action.enabled, label, composer, 0, 0);
                }
                composer.endGroup(false);
            }
        });
        return Unit.INSTANCE;
    }
}
