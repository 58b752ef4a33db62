/*
 * Draws a three-way segmented choice for a nullable Boolean setting: not set (null), on (TRUE) and
 * off (FALSE). When the composer lets it run, it builds the three choices with localized labels
 * and marks as selected the one equal to the current value. Each choice then gets a remembered
 * click action that passes its value to onValueChange, and a remembered semantics block with its
 * state text and a spoken description. Both remembered objects are rebuilt only when their inputs
 * change. When the composer says nothing changed, the whole body is skipped.
 */
package unnamed;

import com.sytarix.bannerandbarter.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Takes the row scope, the composer and an Integer of changed flags. Only the last two are read.
 */
public final class AccountChoiceContent implements Function3 {
    public final Boolean value;
    public final Function1 onValueChange;
    public final String label;
    public final boolean enabled;
    public final Object scope;

    public AccountChoiceContent(Boolean value, Function1 onValueChange, String label, boolean enabled, Object scope) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.enabled = enabled;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int $changed = (Integer) changed;
        // The second argument is false only when the bits under 0x11 equal exactly 16. For
        // example, changed = 16 gives false, while 17 or 0 give true. A skipped pass jumps to the
        // group end.
        if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
            ChoiceItem[] choices = new ChoiceItem[3];
            String notSetLabel = StringResources.stringResource(R.string.account_default_not_set, $composer);
            // The null choice comes first so that an unset value is matched: areEqual(null, null)
            // picks this segment.
            choices[0] = new ChoiceItem(null, notSetLabel);
            Boolean on = Boolean.TRUE;
            String onLabel = StringResources.stringResource(R.string.choice_on, $composer);
            choices[1] = new ChoiceItem(on, onLabel);
            Boolean off = Boolean.FALSE;
            String offLabel = StringResources.stringResource(R.string.choice_off, $composer);
            choices[2] = new ChoiceItem(off, offLabel);
            for (ChoiceItem choice : (List<ChoiceItem>) CollectionUtils.listOf(choices)) {
                Boolean candidate = (Boolean) choice.value;
                String segmentLabel = (String) choice.label;
                // At most one of the three candidates can equal the value. For example, value TRUE
                // selects only the second segment.
                boolean selected = ObjectUtils.areEqual(this.value, candidate);
                Function1 onValueChange = this.onValueChange;
                // Bitwise | is used instead of || so that both changed calls run on every pass and
                // each records its argument.
                boolean clickChanged = $composer.changed(onValueChange) | $composer.changed(candidate);
                Object onClick = $composer.rememberedValue();
                Object empty = EmptyMarker.EMPTY;
                // EMPTY means nothing has been remembered yet, as on the first pass. Otherwise the
                // stored SelectAction is kept as long as the callback and candidate are unchanged.
                if (clickChanged || onClick == empty) {
                    onClick = new SelectAction(onValueChange, candidate, scope, 1);
                    $composer.updateRememberedValue(onClick);
                }
                Function0 onClickAction = (Function0) onClick;
                String selectedState = StringResources.stringResource(selected ? R.string.choice_selected : R.string.choice_not_selected, $composer);
                String selectedSuffix;
                if (selected) {
                    // The two branches use different group keys, so the composer keeps their
                    // contents apart. The unselected branch opens an empty group and reads no
                    // string.
                    $composer.startReplaceGroup(1978919746);
                    selectedSuffix = StringResources.stringResource(R.string.semantics_selected_suffix, $composer);
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(1217024046);
                    $composer.end(false);
                    selectedSuffix = "";
                }
                // For an unselected segment the suffix is "", so the description holds only the
                // row label and the segment label.
                String description = StringResources.stringResource(R.string.semantics_account_choice, new Object[]{label, segmentLabel, selectedSuffix}, $composer);
                // Gives each segment a minimum height of 48.
                ValueCodec minHeightModifier = ColorScheme.sizeIn(Modifiers.INSTANCE, 0.0F, 48.0F, 0.0F, 13);
                boolean stateChanged = $composer.changed(selected) | $composer.changed(selectedState) | $composer.changed(description);
                boolean enabled = this.enabled;
                boolean semanticsChanged = stateChanged | $composer.changed(enabled) | $composer.changed(onClickAction);
                Object semanticsBlock = $composer.rememberedValue();
                Function0 rememberedClick;
                boolean rememberedEnabled;
                // The remembered block is reused only when selected, the state text, the
                // description, enabled and the click action all match the previous pass.
                if (!semanticsChanged && semanticsBlock != empty) {
                    rememberedClick = onClickAction;
                    rememberedEnabled = enabled;
                } else {
                    // The assignments inside the argument list also set rememberedClick and
                    // rememberedEnabled, so both branches leave them defined.
                    ChoiceSemanticsBlock block = new ChoiceSemanticsBlock(selected, selectedState, description, rememberedEnabled = enabled, rememberedClick = onClickAction);
                    $composer.updateRememberedValue(block);
                    semanticsBlock = block;
                }
                ValueCodec segmentModifier = SemanticsKt.semantics(minHeightModifier, false, (Function1) semanticsBlock);
                // The segment's label is wrapped as a composable lambda. The click and enabled
                // values come from the same pass that built the semantics block.
                SegmentedButtons.segmentedButton(ComposableLambdas.composableLambda(-1475326720, new LabelContent(segmentLabel, 1), $composer), rememberedClick, segmentModifier, rememberedEnabled, null, null, $composer, 6, 472);
            }
        } else {
            // Nothing is emitted, and the segments from the last pass stay as they were.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
