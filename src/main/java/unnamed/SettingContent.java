package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The control of a settings row: for a numeric setting without options a slider over its range
 * (the value is stored when the drag ends); for a setting with options a button showing the value
 * that opens the list of options.
 */
public final class SettingContent implements Function2 {
    public final SettingDefinition2 spec;
    public final String label;
    public final String valueText;
    public final MutableState cell;
    public final Function2 onChange;
    public final SettingDef setting;
    public final List choices;
    public final Object value;
    public final Function1 onSelect;

    /** A numeric setting: cell holds the value being dragged. */
    public SettingContent(SettingDefinition2 spec, String label, String valueText, MutableState cell, Function2 onChange, SettingDef setting) {
        this.spec = spec;
        this.label = label;
        this.valueText = valueText;
        this.cell = cell;
        this.onChange = onChange;
        this.setting = setting;
        this.choices = null;
        this.value = null;
        this.onSelect = null;
    }

    /** A setting with options: cell holds whether the list is open. */
    public SettingContent(String label, String valueText, MutableState cell, List choices, Object value, Function1 onSelect) {
        this.spec = null;
        this.label = label;
        this.valueText = valueText;
        this.cell = cell;
        this.onChange = null;
        this.setting = null;
        this.choices = choices;
        this.value = value;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        if (choices == null) {
            composer.startInnerGroup(1235496732);
            float minimum = spec.minimum != null ? spec.minimum.floatValue() : 0.0F;
            float maximum = spec.maximum != null ? spec.maximum.floatValue() : 1.0F;
            AccountComponentsKt.AccountSlider(((Number) cell.getValue()).floatValue(), newValue -> {
                // The slider's float read as the decimal it shows (0.9f as 0.9, not 0.8999999761581421).
                cell.setValue(Double.parseDouble(newValue.toString()));
                return Unit.INSTANCE;
            }, ColorScheme.FILL_MAX_WIDTH, true, new SliderState(minimum, maximum), () -> {
                double current = ((Number) cell.getValue()).doubleValue();
                onChange.invoke(setting.key, spec.type == SettingType.INTEGER ? (Object) (int) Math.round(current) : (Object) current);
                return Unit.INSTANCE;
            }, composer, 0);
            composer.endGroup(false);
            return Unit.INSTANCE;
        }
        composer.startInnerGroup(-175483662);
        LayoutNode.emit(composer, Composables.columnMeasurePolicy(new SpacedArrangement(4.0F, null), Alignments.START, composer, 0), Modifiers.INSTANCE, () -> {
            AccountComponentsKt.AccountSecondaryButton(() -> {
                cell.setValue(!(Boolean) cell.getValue());
                return Unit.INSTANCE;
            }, Modifiers.INSTANCE, true, ComposableLambdas.composableLambda(-175483663, new TitleContent(valueText, 4), composer), composer, 0, 0);
            if ((Boolean) cell.getValue()) {
                composer.startInnerGroup(-175483664);
                for (int i = 0; i < choices.size(); i++) {
                    Object choice = choices.get(i);
                    composer.startInnerGroup(i);
                    String choiceLabel = SettingsPanels.valueLabel(choice, composer);
                    AccountComponentsKt.AccountUtilityButton(() -> {
                        cell.setValue(Boolean.FALSE);
                        onSelect.invoke(choice);
                        return Unit.INSTANCE;
                    }, Modifiers.INSTANCE, true, ComposableLambdas.composableLambda(-175483665, new TitleContent(choiceLabel, 5), composer), composer, 0, 0);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startInnerGroup(-175483666);
                composer.endGroup(false);
            }
        });
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
