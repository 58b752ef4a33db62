/*
 * Defines the settings screen: a static table groups setting keys and label resources into
 * sections, and composable functions draw them through a Composer. ScopeContent keeps the sections
 * whose FontMode matches its argument and draws each section's title and description. It then
 * calls SettingItem for each setting in the section. SettingItem looks up the key's spec in
 * SettingsRegistry.SETTINGS_BY_KEY and chooses a toggle, a three-way choice, a number editor, a
 * text field or a ChoicePicker by the ordinal of the spec's type. ChoicePicker and SettingRow
 * supply the shared row layout. Each composable caches its handlers in composer slots that are
 * rebuilt only when its change flags say an input changed. Each one ends by registering a restart
 * block that reruns it with the same arguments.
 */
package unnamed;

import com.sytarix.bannerandbarter.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Declared abstract and holding only static members, so it serves as a namespace for the table and
 * the composables.
 */
public abstract class SettingsPanels {
    /**
     * Six SettingSectionUi entries in display, accessibility, controls, audio, notifications and
     * privacy order, filled once by the static initializer and read by ScopeContent.
     */
    public static final List sections;

    /**
     * Casts the state's value to Number, so the cell must hold a numeric value; SettingItem's
     * number branch only ever stores a double in it.
     */
    public static final double asDouble(MutableState displayedValue) {
        return ((Number) displayedValue.getValue()).doubleValue();
    }

    static {
        // Each key here is looked up in the registry by SettingItem to get its type and options,
        // and the list order is the order of the rows on screen.
        List baseOptions = CollectionUtils.listOf(new SettingDef[]{new SettingDef("locale.language.tag", R.string.setting_language, false), new SettingDef("display.ui_scale", R.string.setting_ui_scale, true), new SettingDef("display.text_scale.mode", R.string.setting_text_scale, false), new SettingDef("display.gamma", R.string.setting_gamma, false), new SettingDef("render.quality_preset", R.string.setting_quality, false), new SettingDef("render.texture_detail", R.string.setting_texture_detail, false), new SettingDef("render.animation_detail", R.string.setting_animation_detail, false), new SettingDef("render.target_fps", R.string.setting_target_fps, false), new SettingDef("format.number_style", R.string.setting_number_style, false), new SettingDef("format.compact_quantities", R.string.setting_compact_quantities, false), new SettingDef("format.time_zone_mode", R.string.setting_time_zone, false)});
        FontMode fontMode = FontMode.DISPLAY;
        // Tagged DISPLAY, so this section is drawn only when ScopeContent is called with
        // FontMode.DISPLAY.
        SettingSectionUi settingSectionUi = new SettingSectionUi(fontMode, R.string.settings_display_scope, baseOptions);
        List accessibilityOptions = CollectionUtils.listOf(new SettingDef[]{new SettingDef("display.high_contrast", R.string.setting_high_contrast, false), new SettingDef("display.fog_high_contrast", R.string.setting_fog_high_contrast, false), new SettingDef("display.color_vision_palette", R.string.setting_color_vision, false), new SettingDef("display.pattern_overlays", R.string.setting_pattern_overlays, false), new SettingDef("display.selection_outline_scale", R.string.setting_selection_outline, false), new SettingDef("motion.reduced.mode", R.string.setting_reduced_motion, false), new SettingDef("motion.camera_shake.enabled", R.string.setting_camera_shake, false), new SettingDef("motion.particle_density", R.string.setting_particle_density, true), new SettingDef("motion.static_fog.enabled", R.string.setting_static_fog, false), new SettingDef("motion.panel_transition.mode", R.string.setting_panel_transitions, false), new SettingDef("input.touch_target_scale", R.string.setting_touch_target, true), new SettingDef("input.tooltip_delay", R.string.setting_tooltip_delay, false)});
        FontMode fontMode2 = FontMode.ACCESSIBILITY;
        SettingSectionUi settingSectionUi2 = new SettingSectionUi(fontMode2, R.string.settings_accessibility_scope, accessibilityOptions);
        List controlOptions = CollectionUtils.listOf(new SettingDef[]{new SettingDef("input.edge_pan.enabled", R.string.setting_edge_pan, false), new SettingDef("input.camera_sensitivity", R.string.setting_camera_sensitivity, false), new SettingDef("input.camera_y_inverted", R.string.setting_invert_camera, false), new SettingDef("input.left_handed_layout", R.string.setting_left_handed, false), new SettingDef("input.confirm_high_impact", R.string.setting_confirm_impact, false), new SettingDef("feedback.haptics.enabled", R.string.setting_haptics, false)});
        FontMode fontMode3 = FontMode.CONTROLS;
        SettingSectionUi settingSectionUi3 = new SettingSectionUi(fontMode3, R.string.settings_controls_scope, controlOptions);
        List audioOptions = CollectionUtils.listOf(new SettingDef[]{new SettingDef("audio.master.volume", R.string.setting_master_volume, true), new SettingDef("audio.music.volume", R.string.setting_music_volume, true), new SettingDef("audio.effects.volume", R.string.setting_effects_volume, true), new SettingDef("audio.voice.volume", R.string.setting_voice_volume, true), new SettingDef("audio.ambient.volume", R.string.setting_ambience_volume, true), new SettingDef("audio.mono.enabled", R.string.setting_mono_audio, false), new SettingDef("audio.captions.enabled", R.string.setting_captions, false), new SettingDef("audio.sound_event_text.enabled", R.string.setting_sound_event_text, false)});
        FontMode fontMode4 = FontMode.AUDIO;
        SettingSectionUi settingSectionUi4 = new SettingSectionUi(fontMode4, R.string.settings_audio_scope, audioOptions);
        List notificationOptions = CollectionUtils.listOf(new SettingDef[]{new SettingDef("notifications.food_health.enabled", R.string.setting_food_health, false), new SettingDef("notifications.construction_storage.enabled", R.string.setting_construction_storage, false), new SettingDef("notifications.people_household.enabled", R.string.setting_people_household, false), new SettingDef("notifications.trade_relations.enabled", R.string.setting_trade_relations, false), new SettingDef("notifications.combat.enabled", R.string.setting_combat, false), new SettingDef("notifications.quiet_hours.enabled", R.string.setting_quiet_hours, false), new SettingDef("notifications.quiet_hours.start", R.string.setting_quiet_start, false), new SettingDef("notifications.quiet_hours.end", R.string.setting_quiet_end, false), new SettingDef("notifications.in_app_severity", R.string.setting_severity, false)});
        FontMode fontMode5 = FontMode.NOTIFICATIONS;
        SettingSectionUi settingSectionUi5 = new SettingSectionUi(fontMode5, R.string.settings_notifications_scope, notificationOptions);
        List privacyOptions = CollectionUtils.listOf(new SettingDef[]{new SettingDef("privacy.analytics_consent", R.string.setting_analytics, false), new SettingDef("privacy.crash_reporting_consent", R.string.setting_crash_reporting, false)});
        // The privacy section uses FontMode.DEVICE, the same mode that makes ScopeContent add the
        // reset block below the rows.
        FontMode fontMode6 = FontMode.DEVICE;
        SettingSectionUi settingSectionUi6 = new SettingSectionUi(fontMode6, R.string.settings_privacy_scope, privacyOptions);
        // Each FontMode appears once in this list, so each ScopeContent call draws at most one
        // section.
        sections = CollectionUtils.listOf(new SettingSectionUi[]{settingSectionUi, settingSectionUi2, settingSectionUi3, settingSectionUi4, settingSectionUi5, settingSectionUi6});
    }

    /**
     * Turns a stored value into display text. It tests null first, so the later equals calls never
     * run on null. Then come the two Booleans, the strings "system" and "en", and then Doubles.
     * Anything else is shown through toString. Every branch opens and closes its own inner group
     * with a distinct key, so the composer can tell the branches apart between passes.
     */
    public static final String valueLabel(Object value, Composer composer) {
        if (value == null) {
            composer.startInnerGroup(523833169);
            String resolve = StringResources.resolve(R.string.choice_unset, composer);
            composer.endGroup(false);
            return resolve;
        }
        // Boolean.TRUE and Boolean.FALSE map to the allow and decline texts, which is how the
        // three-way choice shows its two set states.
        if (value.equals(Boolean.TRUE)) {
            composer.startInnerGroup(523834769);
            String resolve2 = StringResources.resolve(R.string.choice_allow, composer);
            composer.endGroup(false);
            return resolve2;
        }
        if (value.equals(Boolean.FALSE)) {
            composer.startInnerGroup(523836403);
            String resolve3 = StringResources.resolve(R.string.choice_decline, composer);
            composer.endGroup(false);
            return resolve3;
        }
        // Only these two language values have translated names; any other string reaches the
        // generic text branch at the end.
        if (value.equals("system")) {
            composer.startInnerGroup(523838778);
            String resolve4 = StringResources.resolve(R.string.locale_system_default, composer);
            composer.endGroup(false);
            return resolve4;
        }
        if (value.equals("en")) {
            composer.startInnerGroup(523841395);
            String resolve5 = StringResources.resolve(R.string.locale_english, composer);
            composer.endGroup(false);
            return resolve5;
        }
        // Only Double takes this branch; Integer choices such as 30 and 60 from optionsFor fall
        // through and print as "30" and "60".
        if (value instanceof Double) {
            composer.startInnerGroup(523843254);
            composer.endGroup(false);
            Number number = (Number) value;
            // Small values are scale factors and are shown as a percentage.
            if (number.doubleValue() <= 2.0d) {
                // The value is rounded to the nearest whole percent, so 0.5 gives "50 percent".
                // Values above 2.0 print as they are, so 2.5 gives "2.5".
                return ((int) Math.round(number.doubleValue() * 100.0d)) + " percent";
            }
            return String.valueOf(number.doubleValue());
        }
        // Generic text: underscores become spaces and the first character is upper-cased, so
        // "very_high" gives "Very high".
        composer.startInnerGroup(523847119);
        composer.endGroup(false);
        String label = StringUtils.replace(value.toString(), '_', ' ');
        // An empty string skips the capitalising step, because charAt(0) would throw on it.
        if (label.length() > 0) {
            String first = String.valueOf(label.charAt(0));
            // Locale.ROOT keeps the upper-casing the same whatever the device language is.
            String upperCase = first.toUpperCase(Locale.ROOT);
            label = upperCase + label.substring(1);
        }
        return label;
    }

    /**
     * Two keys get fixed choice lists and ignore the options they are given. Every other key gets
     * its own options sorted with NodeKeyComparator(11), so the order does not depend on how the
     * Set iterates.
     */
    public static final List optionsFor(String key, List options) {
        if (ObjectUtils.isEqual(key, "display.ui_scale")) {
            // These Doubles go through valueLabel's percent branch: 0.9 gives 90 percent and 1.15
            // gives 115 percent after rounding.
            return CollectionUtils.listOf(new Double[]{Double.valueOf(0.9d), Double.valueOf(1.0d), Double.valueOf(1.15d), Double.valueOf(1.3d)});
        }
        if (ObjectUtils.isEqual(key, "render.target_fps")) {
            return CollectionUtils.listOf(new Integer[]{30, 60});
        }
        return CollectionUtils2.sortedWith(options, new NodeKeyComparator(11));
    }

    /**
     * Draws one setting row for a registry spec. The row kind is picked from the spec's type
     * ordinal: 0 is a boolean toggle, 1 is a nullable three-way choice, 2 and 3 are numbers, and 4
     * is text or a pick list. onChange receives edits through the ValueChangeHandler instances,
     * and onAction is handed to the text effect.
     */
    public static final void SettingItem(SettingDef settingDef, SettingsStore settingsStore, Function2 onChange, boolean enabled, Function1 onAction, Composer composer, int changedFlags) {
        composer.startGroup(1825412796);
        // Every parameter gets three bits of dirty, in order settingDef at bits 0 to 2,
        // settingsStore at 3 to 5, onChange at 6 to 8, enabled at 9 to 11 and onAction at 12 to
        // 14. Within each slot, 4 means changed and 2 means unchanged.
        int dirty = changedFlags | (composer.changedInstance(settingDef) ? 4 : 2) | (composer.changed(settingsStore) ? 32 : 16)
                | (composer.changed(onChange) ? 256 : 128) | (composer.changedBoolean(enabled) ? 2048 : 1024)
                | (composer.changed(onAction) ? 16384 : 8192);
        // The body runs when shouldExecute says so. Otherwise skipToGroupEnd keeps what the last
        // pass produced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            LinkedHashMap registry = SettingsRegistry.SETTINGS_BY_KEY;
            String key = settingDef.key;
            // The spec supplies both the type used by the switch and the option set used by the
            // number and text branches.
            SettingDefinition2 spec = (SettingDefinition2) MathUtils.getValue(key, registry);
            String label = StringResources.resolve(settingDef.labelRes, composer);
            SettingType settingType = spec.type;
            Set options = spec.options;
            Object emptyMarker = EmptyMarker.EMPTY;
            // SettingType.INTEGER is one of ordinals 2 or 3, because the number branch tests for
            // it; any ordinal above 4 reaches the default branch.
            switch (settingType.ordinal()) {
                case 0: {
                    String subtitle = null;
                    composer.startInnerGroup(-2002920656);
                    // Toggle rows read the value through getBoolean, while the three-way branch
                    // below reads the raw map so that it can see an unset value.
                    boolean checked = settingsStore.getBoolean(key);
                    String stateLabel = StringResources.resolve(checked ? R.string.choice_on : R.string.choice_off, composer);
                    String unavailableLabel = StringResources.resolve(R.string.mono_audio_unavailable, composer);
                    ValueCodec rowModifier;
                    // An enabled row becomes selectable and calls onChange through the cached
                    // handler. A disabled row only carries semantics describing the checked state
                    // and gets no click handling.
                    if (enabled) {
                        composer.startInnerGroup(-2002683289);
                        RoleHolder role = new RoleHolder(2);
                        // The handler is rebuilt when the onChange bits read 256 or the settingDef
                        // bits read 4. The non-short-circuit | still evaluates both tests.
                        boolean toggleChanged = (dirty & 0x380) == 256 | (dirty & 0xe) == 4;
                        Object toggleSlot = composer.nextSlot();
                        if (toggleChanged || toggleSlot == emptyMarker) {
                            toggleSlot = new ValueChangeHandler(onChange, settingDef, 0);
                            composer.updateValue(toggleSlot);
                        }
                        rowModifier = SelectionControls.selectable(checked, false, role, (Function1) toggleSlot, 10);
                        composer.endGroup(false);
                    } else {
                        composer.startInnerGroup(-2002552283);
                        // The semantics block depends only on checked, so it is rebuilt just when
                        // that Boolean flips.
                        boolean checkedChanged = composer.changedBoolean(checked);
                        Object semanticsSlot = composer.nextSlot();
                        if (checkedChanged || semanticsSlot == emptyMarker) {
                            semanticsSlot = new BooleanHandler(1, checked);
                            composer.updateValue(semanticsSlot);
                        }
                        Function1 semanticsBlock = (Function1) semanticsSlot;
                        rowModifier = SemanticsKt.semantics(Modifiers.INSTANCE, false, semanticsBlock);
                        composer.endGroup(false);
                    }
                    // In ScopeContent only the mono-audio row is passed enabled=false, which is
                    // why the subtitle uses the mono-audio text.
                    if (!enabled) {
                        subtitle = unavailableLabel;
                    }
                    // The enabled bits reading 2048 or a change in any of the three strings
                    // rebuilds the LabelHandler that describes the row.
                    boolean descriptionChanged = (dirty & 0x1c00) == 2048 | composer.changedInstance(label)
                            | composer.changedInstance(stateLabel) | composer.changedInstance(unavailableLabel);
                    Object descriptionSlot = composer.nextSlot();
                    if (descriptionChanged || descriptionSlot == emptyMarker) {
                        LabelHandler labelHandler = new LabelHandler(label, enabled, stateLabel, unavailableLabel, 1);
                        composer.updateValue(labelHandler);
                        descriptionSlot = labelHandler;
                    }
                    // The defaults argument 8 leaves contentBelow at its default false in
                    // SettingRow. The modifier and subtitle built here are used as given.
                    SettingRow(label, SemanticsKt.semantics(rowModifier, true, (Function1) descriptionSlot), subtitle, false, ComposableLambdas.composableLambda(2087852783, new ToggleIndicator(checked, enabled), composer), composer, 24576, 8);
                    composer.endGroup(false);
                    break;
                }
                case 1: {
                    composer.startInnerGroup(1875089316);
                    // A stored value that is missing or is not a Boolean becomes null, which
                    // valueLabel shows as unset.
                    Object stored = settingsStore.values.get(key);
                    Boolean current = stored instanceof Boolean ? (Boolean) stored : null;
                    // The three choices are shown as unset, allow and decline. The flags value 384
                    // sets both choices bits, so ChoicePicker skips its own change test on this
                    // freshly built list.
                    List choices = CollectionUtils.listOf(new Boolean[]{null, Boolean.TRUE, Boolean.FALSE});
                    boolean handlerChanged = (dirty & 0xe) == 4 | (dirty & 0x380) == 256;
                    Object handlerSlot = composer.nextSlot();
                    if (handlerChanged || handlerSlot == emptyMarker) {
                        handlerSlot = new ValueChangeHandler(onChange, settingDef, 1);
                        composer.updateValue(handlerSlot);
                    }
                    ChoicePicker(label, current, choices, (Function1) handlerSlot, composer, 384);
                    composer.endGroup(false);
                    break;
                }
                case 2:
                case 3: {
                    composer.startInnerGroup(-2001571536);
                    // Integer and Double values are widened to double, and any other value, null
                    // included, starts the editor at 0.0.
                    Object stored = settingsStore.getValue(key);
                    double number;
                    if (stored instanceof Integer) {
                        number = ((Number) stored).intValue();
                    } else if (stored instanceof Double) {
                        number = ((Number) stored).doubleValue();
                    } else {
                        number = 0.0d;
                    }
                    // A spec with listed options is shown as a pick list of the raw stored values.
                    // Without options, a free numeric editor is used whose state is held locally.
                    if (!options.isEmpty()) {
                        composer.startInnerGroup(1875101614);
                        Object current = settingsStore.getValue(key);
                        List choices = optionsFor(key, CollectionUtils2.toList(options));
                        boolean handlerChanged = (dirty & 0x380) == 256 | (dirty & 0xe) == 4;
                        Object handlerSlot = composer.nextSlot();
                        if (handlerChanged || handlerSlot == emptyMarker) {
                            handlerSlot = new ValueChangeHandler(onChange, settingDef, 2);
                            composer.updateValue(handlerSlot);
                        }
                        ChoicePicker(label, current, choices, (Function1) handlerSlot, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startInnerGroup(-2001237418);
                        // The last number is kept in a slot and compared with the stored one. If
                        // the store still holds the same value, for example 0.5 on both passes,
                        // the same MutableState survives, so edits in progress stay. If the store
                        // changes to 0.75, a new state starting at 0.75 replaces the old one.
                        Object previous = composer.peekSlot();
                        boolean numberChanged;
                        if (previous instanceof Double && number == ((Number) previous).doubleValue()) {
                            numberChanged = false;
                        } else {
                            composer.writeSlot(number);
                            numberChanged = true;
                        }
                        Object stateSlot = composer.nextSlot();
                        if (numberChanged || stateSlot == emptyMarker) {
                            stateSlot = Snapshots.mutableStateOf(number);
                            composer.updateValue(stateSlot);
                        }
                        MutableState stateCell = (MutableState) stateSlot;
                        String valueText;
                        // Percent rows truncate rather than round, so 0.756 shows as "75%".
                        // Integer types drop the fraction, and the rest use "%.2f" in the default
                        // locale, so 1.5 shows as "1.50" or "1,50".
                        if (settingDef.percent) {
                            valueText = ((int) (asDouble(stateCell) * 100.0d)) + "%";
                        } else if (spec.type == SettingType.INTEGER) {
                            valueText = String.valueOf((int) asDouble(stateCell));
                        } else {
                            valueText = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(asDouble(stateCell))}, 1));
                        }
                        // The defaults value 10 leaves the modifier as Modifiers.INSTANCE and
                        // contentBelow false. SettingContent receives the state cell and onChange
                        // so that it can edit and commit the value.
                        SettingRow(label, null, valueText, false, ComposableLambdas.composableLambda(1235496731, new SettingContent(spec, label, valueText, stateCell, onChange, settingDef), composer), composer, 24576, 10);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    break;
                }
                case 4: {
                    composer.startInnerGroup(1875137066);
                    // The language tag always takes the pick-list path below, even with no
                    // options, and gets an empty choice list there.
                    if (options.isEmpty() && !ObjectUtils.isEqual(key, "locale.language.tag")) {
                        composer.startInnerGroup(-1999985576);
                        String stored = (String) settingsStore.getValue(key);
                        // The text state is rebuilt when the key or the stored string changes, so
                        // an outside change to the stored value replaces whatever is in the field.
                        boolean storedChanged = composer.changedInstance(key) | composer.changedInstance(stored);
                        Object textSlot = composer.nextSlot();
                        if (storedChanged || textSlot == emptyMarker) {
                            textSlot = Snapshots.mutableStateOf(stored);
                            composer.updateValue(textSlot);
                        }
                        MutableState textState = (MutableState) textSlot;
                        Object patternSlot = composer.nextSlot();
                        if (patternSlot == emptyMarker) {
                            // Time of day in 24-hour HH:mm form.
                            patternSlot = new RegexChecker("(?:[01][0-9]|2[0-3]):[0-5][0-9]");
                            composer.updateValue(patternSlot);
                        }
                        // The checker is created once per slot. matches is recomputed from the
                        // current text on every pass, so "07:45" passes while "7:45" and "24:10"
                        // fail.
                        RegexChecker regexChecker = (RegexChecker) patternSlot;
                        boolean matches = regexChecker.matches((String) textState.getValue());
                        String currentText = (String) textState.getValue();
                        Boolean matchesKey = matches;
                        // The effect is rebuilt when the onAction bits read 16384 or when the text
                        // state, the stored string or the match result changes.
                        boolean effectChanged = (dirty & 0xe000) == 16384 | composer.changedInstance(textState)
                                | composer.changedInstance(stored) | composer.changedBoolean(matches);
                        Object effectSlot = composer.nextSlot();
                        if (effectChanged || effectSlot == emptyMarker) {
                            TextSettingEffect effect = new TextSettingEffect(onAction, stored, matches, textState, null);
                            composer.updateValue(effect);
                            effectSlot = effect;
                        }
                        // The effect is relaunched whenever the current text, the stored string or
                        // the match result differs from the last launch.
                        Effects.launch(currentText, stored, matchesKey, (Function2) effectSlot, composer);
                        // The flags value 27648 contains both contentBelow bits, so SettingRow
                        // skips its changedBoolean test. The defaults value 6 leaves the modifier
                        // and subtitle at their defaults, and the content is drawn below the
                        // title.
                        SettingRow(label, null, null, true, ComposableLambdas.composableLambda(1997378042, new TextFieldContent(matches, label, textState, regexChecker, stored, onChange, settingDef, 1), composer), composer, 27648, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startInnerGroup(-2000266188);
                        List choices = ObjectUtils.isEqual(key, "locale.language.tag") ? EmptyList.INSTANCE : optionsFor(key, CollectionUtils2.toList(options));
                        Object current = settingsStore.getValue(key);
                        boolean handlerChanged = (dirty & 0x380) == 256 | (dirty & 0xe) == 4;
                        Object handlerSlot = composer.nextSlot();
                        if (handlerChanged || handlerSlot == emptyMarker) {
                            handlerSlot = new ValueChangeHandler(onChange, settingDef, 3);
                            composer.updateValue(handlerSlot);
                        }
                        ChoicePicker(label, current, choices, (Function1) handlerSlot, composer, 0);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    break;
                }
                // Any type ordinal outside 0 to 4 ends in ErrorUtil.fail().
                default:
                    composer.startInnerGroup(1875053558);
                    composer.endGroup(false);
                    ErrorUtil.fail();
                    return;
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the same arguments and the caller's original flags, so the
        // composer can rerun SettingItem on its own.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BoundFunction(settingDef, settingsStore, onChange, enabled, onAction, changedFlags);
        }
    }

    /**
     * Draws every section registered for fontMode, then for DEVICE adds a reset block guarded by a
     * confirmation dialog.
     */
    public static final void ScopeContent(FontMode fontMode, SettingsStore settingsStore, Function2 onChange, Function0 onReset, Function1 onAction, Composer composer, int changedFlags) {
        AudioRuntimeSupport audioSupport = new AudioRuntimeSupport(false, true, true, true);
        composer.startGroup(1136192000);
        // The bits follow SettingItem's layout, but the fifth slot is computed from audioSupport
        // instead of onAction.
        int dirty = changedFlags | (composer.changedInt(fontMode.ordinal()) ? 4 : 2) | (composer.changed(settingsStore) ? 32 : 16)
                | (composer.changed(onChange) ? 256 : 128) | (composer.changed(onReset) ? 2048 : 1024)
                | (composer.changed(audioSupport) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The SESSIONS mode registers its restart block and returns before drawing anything.
            if (fontMode == FontMode.SESSIONS) {
                RecomposeScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ScopeRestart(fontMode, settingsStore, onChange, onReset, onAction, changedFlags, 0);
                }
                return;
            }
            // A single CacheMap per call site, created on the first pass and shared by every
            // SettingHandler built in the row loop.
            Object nextSlot = composer.nextSlot();
            Object emptyMarker = EmptyMarker.EMPTY;
            if (nextSlot == emptyMarker) {
                nextSlot = new CacheMap();
                composer.updateValue(nextSlot);
            }
            CacheMap cacheMap = (CacheMap) nextSlot;
            composer.startInnerGroup(958833065);
            // Sections are kept in table order when their section field equals fontMode.
            ArrayList matchingSections = new ArrayList<>();
            Iterator iterator = sections.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (((SettingSectionUi) next).section == fontMode) {
                    matchingSections.add(next);
                }
            }
            int size = matchingSections.size();
            int index = 0;
            while (index < size) {
                SettingSectionUi settingSectionUi = (SettingSectionUi) matchingSections.get(index);
                index++;
                // Each matching section emits a column node whose children are spaced 4 apart and
                // aligned to the start.
                ValueCodec columnModifier = Paddings.symmetric(ColorScheme.FILL_MAX_WIDTH, 0.0F, 8.0F, 1);
                ColumnPolicy columnPolicy = Composables.columnMeasurePolicy(new SpacedArrangement(4.0F, null), Alignments.START, composer, 6);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalMap localValues = composer.currentLocalValues();
                ValueCodec materialized = ModifierMaterializer.materialize(composer, columnModifier);
                NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                // On the first pass the node is created, and on later passes the existing node is
                // reused. The setters that follow then push the measure policy, local values, key
                // hash and modifier onto it.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                Updaters.set(NodeSetters.SET_LOCAL_MAP, composer, localValues);
                Integer boxedHash = hashCode;
                Updaters.set(NodeSetters.SET_KEY_HASH, composer, boxedHash);
                Updaters.init(composer, NodeSetters.ON_ATTACH);
                Updaters.set(NodeSetters.SET_MODIFIER, composer, materialized);
                String resolve = StringResources.resolve(settingSectionUi.section.titleRes, composer);
                ScopeKey typographyKey = TypographyKt.LOCAL;
                TextComposables.Text(resolve, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typographyKey)).titleStyle, composer, 0, 131070);
                TextComposables.Text(StringResources.resolve(settingSectionUi.scope, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typographyKey)).bodyStyle, composer, 0, 131070);
                // Closing the node here leaves only the title and the scope text inside the
                // column; the notification note and the setting rows follow it as siblings.
                composer.endGroup(true);
                // Only the notifications section adds a line stating whether the permission prompt
                // has been shown, read from the stored "notifications.permission_prompted" flag.
                if (settingSectionUi.section == FontMode.NOTIFICATIONS) {
                    composer.startInnerGroup(1297202627);
                    TextComposables.Text(StringResources.resolve(settingsStore.getBoolean("notifications.permission_prompted") ? R.string.notification_permission_requested : R.string.notification_permission_not_requested, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                    composer.endGroup(false);
                } else {
                    composer.startInnerGroup(1297393866);
                    composer.endGroup(false);
                }
                composer.startInnerGroup(958853922);
                for (SettingDef settingDef : (List<SettingDef>) settingSectionUi.settings) {
                    // Mono audio can only be changed when the device supports mono output.
                    boolean enabled = !(ObjectUtils.isEqual(settingDef.key, "audio.mono.enabled") && !audioSupport.physicalMonoOutput);
                    boolean changed = composer.changedInstance(settingDef) | composer.changedInstance(onAction);
                    Object nextSlot2 = composer.nextSlot();
                    // The handler is rebuilt only when settingDef or onAction changes.
                    if (changed || nextSlot2 == emptyMarker) {
                        nextSlot2 = new SettingHandler(cacheMap, settingDef, onAction, 4);
                        composer.updateValue(nextSlot2);
                    }
                    // Passes this function's settingsStore and onChange bits, which sit at the
                    // same positions in SettingItem's layout, together with 0x40.
                    SettingItem(settingDef, settingsStore, onChange, enabled, (Function1) nextSlot2, composer, dirty & 0x70 | 0x40 | dirty & 0x380);
                }
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // The reset block keeps a Boolean state that starts false. The dialog is composed only
            // while that state is true.
            if (fontMode == FontMode.DEVICE) {
                composer.startInnerGroup(-339910624);
                // The divider takes the theme's outline color at 55 percent alpha.
                Dividers.divider(null, 0.0F, HashSeed.withAlpha(0.55F, ((TypeSettings) composer.consume(ThemeKt.LOCAL)).outline), composer, 0, 3);
                TextComposables.Text(StringResources.resolve(R.string.settings_reset_section, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(TypographyKt.LOCAL)).titleStyle, composer, 0, 131070);
                Object nextSlot3 = composer.nextSlot();
                if (nextSlot3 == emptyMarker) {
                    nextSlot3 = Snapshots.mutableStateOf(Boolean.FALSE);
                    composer.updateValue(nextSlot3);
                }
                MutableState stateCell = (MutableState) nextSlot3;
                if ((Boolean) stateCell.getValue()) {
                    composer.startInnerGroup(958875241);
                    String resolve2 = StringResources.resolve(R.string.settings_reset_section, composer);
                    String resolve3 = StringResources.resolve(R.string.reset_device_question, composer);
                    String resolve4 = StringResources.resolve(R.string.cancel_reset, composer);
                    Object nextSlot4 = composer.nextSlot();
                    if (nextSlot4 == emptyMarker) {
                        nextSlot4 = new ResetHandler(stateCell, 10);
                        composer.updateValue(nextSlot4);
                    }
                    DialogAction actionButton = new DialogAction(resolve4, ButtonStyle.CANCEL, true, (Function0) nextSlot4);
                    String resolve5 = StringResources.resolve(R.string.confirm_reset, composer);
                    // The confirm handler depends on onReset, so it is rebuilt when those bits
                    // read 2048. The cancel and dismiss handlers depend only on the state cell,
                    // which lives in its own slot, so they are built once.
                    boolean resetChanged = (dirty & 0x1c00) == 2048;
                    Object nextSlot5 = composer.nextSlot();
                    if (resetChanged || nextSlot5 == emptyMarker) {
                        nextSlot5 = new ResetAction(10, onReset, stateCell);
                        composer.updateValue(nextSlot5);
                    }
                    List buttons = CollectionUtils.listOf(new DialogAction[]{actionButton, new DialogAction(resolve5, ButtonStyle.DESTRUCTIVE, true, (Function0) nextSlot5)});
                    Object dismissSlot = composer.nextSlot();
                    if (dismissSlot == emptyMarker) {
                        dismissSlot = new ResetHandler(stateCell, 11);
                        composer.updateValue(dismissSlot);
                    }
                    AccountComponentsKt.AccountActionDialog(resolve2, resolve3, buttons, (Function0) dismissSlot, composer, 3072);
                    composer.endGroup(false);
                } else {
                    composer.startInnerGroup(-339107166);
                    composer.endGroup(false);
                }
                Object nextSlot6 = composer.nextSlot();
                if (nextSlot6 == emptyMarker) {
                    nextSlot6 = new ResetHandler(stateCell, 12);
                    composer.updateValue(nextSlot6);
                }
                // The button's handler wraps the same state cell the dialog reads, and it is
                // created on the first pass only.
                AccountComponentsKt.SecondaryButton((Function0) nextSlot6, null, false, SetupScreenSingletons.resetContent, composer, 3078, 6);
                composer.endGroup(false);
            } else {
                composer.startInnerGroup(-338986142);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Normal completion registers restart variant 1, while the SESSIONS early return registers
        // variant 0.
        RecomposeScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new ScopeRestart(fontMode, settingsStore, onChange, onReset, onAction, changedFlags, 1);
        }
    }

    /**
     * Shared row card. The bits of defaults mark omitted arguments: 2 for the modifier, 4 for the
     * subtitle and 8 for contentBelow. Each omitted argument gets its dirty bits forced and its
     * default applied: Modifiers.INSTANCE, null and false.
     */
    public static final void SettingRow(String title, ValueCodec modifier, String subtitle, boolean contentBelow, ComposableContent content, Composer composer, int changedFlags, int defaults) {
        composer.startGroup(1686317542);
        int titleFlags = (composer.changedInstance(title) ? 4 : 2) | changedFlags;
        int modifierDefault = defaults & 2;
        int modifierFlags;
        if (modifierDefault != 0) {
            modifierFlags = titleFlags | 0x30;
        } else {
            modifierFlags = titleFlags | (composer.changedInstance(modifier) ? 32 : 16);
        }
        int subtitleDefault = defaults & 4;
        int dirty;
        if (subtitleDefault != 0) {
            dirty = modifierFlags | 0x180;
        } else {
            dirty = modifierFlags | (composer.changedInstance(subtitle) ? 256 : 128);
        }
        int flagDefault = defaults & 8;
        if (flagDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedBoolean(contentBelow) ? 2048 : 1024;
        }
        boolean resolvedContentBelow = false;
        String resolvedSubtitle;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                modifier = Modifiers.INSTANCE;
            }
            if (subtitleDefault != 0) {
                resolvedSubtitle = null;
            } else {
                resolvedSubtitle = subtitle;
            }
            if (flagDefault == 0) {
                resolvedContentBelow = contentBelow;
            }
            // Minimum row height follows the touch target scale.
            CardComponents.CardWithAction(Paddings.symmetric(ColorScheme.sizeIn(modifier.then(ColorScheme.FILL_MAX_WIDTH), 0.0F, ((Number) composer.consume(AccountComponentsKt.LOCAL_TOUCH_TARGET_SCALE)).floatValue() * 56.0F, 0.0F, 13), 0.0F, 6.0F, 1),
                    null, ComposableLambdas.composableLambda(-1257171524, new RowContent(resolvedContentBelow, title, resolvedSubtitle, content), composer), composer, 3072);
        } else {
            // When the body is skipped, the arguments are kept unchanged so the restart block
            // reruns with what the caller passed.
            composer.skipToGroupEnd();
            resolvedSubtitle = subtitle;
            resolvedContentBelow = contentBelow;
        }
        // The restart block receives the resolved modifier and the original defaults, so the
        // defaults are applied again on a rerun.
        ValueCodec finalModifier = modifier;
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingRowRestart(title, finalModifier, resolvedSubtitle, resolvedContentBelow, content, changedFlags, defaults);
        }
    }

    /**
     * Shows a labelled row whose text comes from valueLabel. It passes a Boolean state that starts
     * false, the choices, the current value and onSelect to SettingContent.
     */
    public static final void ChoicePicker(String label, Object value, List choices, Function1 onSelect, Composer composer, int changedFlags) {
        composer.startGroup(-1995634610);
        int baseFlags = (composer.changedInstance(label) ? 4 : 2) | changedFlags | (composer.changed(value) ? 32 : 16);
        // The choices are compared only when the caller left bits 7 and 8 clear. SettingItem's
        // three-way branch sets both bits to skip this test.
        int dirty = ((changedFlags & 0x180) == 0 ? baseFlags | (composer.changedInstance(choices) ? 256 : 128) : baseFlags) | (composer.changed(onSelect) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object nextSlot = composer.nextSlot();
            if (nextSlot == EmptyMarker.EMPTY) {
                nextSlot = Snapshots.mutableStateOf(Boolean.FALSE);
                composer.updateValue(nextSlot);
            }
            MutableState stateCell = (MutableState) nextSlot;
            String valueText = valueLabel(value, composer);
            // Only the label bits are passed on. The defaults value 14 leaves the modifier,
            // subtitle and contentBelow at their defaults.
            SettingRow(label, null, null, false, ComposableLambdas.composableLambda(-175483661, new SettingContent(label, valueText, stateCell, choices, value, onSelect), composer), composer, dirty & 0xe | 0x6000, 14);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart variant 2 reruns the picker with the caller's original flags.
            endRestartGroup.block = new PickerRestart(label, value, choices, onSelect, changedFlags, 2);
        }
    }
}
