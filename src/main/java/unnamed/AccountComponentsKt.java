/*
 * Builds styled UI components (buttons, a checkbox, a switch, a slider, text fields, dialogs, a
 * panel, an icon and a full-screen message) on a composer that records per-argument change bits
 * and can skip a component's body when nothing it reads has changed. Several components draw a
 * background region fetched from the bitmap atlas under a "<prefix>.<state>" key through
 * resolveStyle, with the state derived from inputs such as pending, enabled, pressed, focused,
 * checked or error, and place their content on top. The button family funnels into AccountButton:
 * the primary, secondary, danger, utility and field-action buttons fix a variant and remap their
 * change bits into its slots. Most components open a restart group, then either emit their nodes
 * or skip to the group end, then close the group and store a lambda that re-runs them with the
 * same arguments. Heights of the toggles, slider, buttons and text fields are multiplied by the
 * float provided under AccountStyleLocal.
 */
package unnamed;

import com.sytarix.bannerandbarter.R;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly.
 */
public abstract class AccountComponentsKt {
    /**
     * Provides the float size multiplier that the checkbox, switch, slider, buttons and text
     * fields read with consume(...).floatValue(). Base heights of 48 or 56, or the text field
     * height dimension, are multiplied by it. With a value of 1.25, the height a button passes to
     * sizeIn becomes 1.25 × 56 = 70.
     */
    public static final ScopeKey AccountStyleLocal = new ScopeKey(1, new ValueProvider2(17));
    /** The same size multiplier, under the name the settings rows read it. */
    public static final ScopeKey LOCAL_TOUCH_TARGET_SCALE = AccountStyleLocal;

    /**
     * Opens a dialog that is dismissed through onDismiss and whose content lambda receives title,
     * message and actions. actions must hold one to four entries; otherwise an illegal-argument
     * error is raised before any dialog is emitted.
     */
    public static final void AccountActionDialog(String title, String message, List actions, Function0 onDismiss, Composer composer, int flags) {
        composer.startRestartGroup(2007143703);
        // Each argument owns a three-bit slot starting at bit 1, so the first four arguments use
        // the values 2/4, 16/32, 128/256 and 1024/2048. The higher value marks a changed argument
        // and the lower an unchanged one. flags carries whatever the caller already placed in
        // these slots, plus bit 0, which goes to shouldExecute separately. Here title, message and
        // actions are always compared, while onDismiss is compared only when its slot arrives
        // empty.
        int dirty = (composer.changed(title) ? 4 : 2) | flags | (composer.changed(message) ? 32 : 16) | (composer.changed(actions) ? 256 : 128);
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the unchanged bit of each of the first four slots (2, 16, 128,
        // 1024), and 1170 is those four bits alone. The body is therefore skipped only when bit 0
        // is clear and all four arguments report unchanged. The same test recurs in later
        // components, widened to 0x2493 or 0x12493 for five or six arguments.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            int size = actions.size();
            // The check runs on every executed pass: a list of 0 or 5 entries throws, while a list
            // of 3 passes.
            if (1 > size || size >= 5) {
                Preconditions.throwIllegalArgument("A standard action dialog requires one to four actions");
                return;
            }
            // dirty >> 9 & 0xe moves onDismiss's slot (bits 10–12) down to bits 1–3, the first
            // slot of the dialog call, so the dialog learns whether the dismiss callback changed.
            // For example, a changed mark of 2048 becomes 4.
            DialogKt.dialog(onDismiss, null, null, ComposableLambdas.composableLambda(838608541, new ActionListContent(title, message, actions, 0), composer), composer, dirty >> 9 & 0xe | 0xc00);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope receives a lambda holding the same arguments and the caller's original
            // flags, so the component can be re-run on its own; it is stored only when
            // endRestartGroup returns a scope.
            scope.block = new ActionDialogRecompose(title, message, actions, onDismiss, flags, 0);
        }
    }

    /**
     * Looks up "<prefix>.<state>" in the atlas provided under LocalBitmapAtlas.LOCAL, falls back
     * to "<prefix>.default", and returns a StyleRef built from the region's image and split. For
     * prefix "toggle" and state "checked" it tries "toggle.checked", then "toggle.default", and
     * raises an illegal-state error carrying the prefix if neither exists.
     */
    public static final StyleRef resolveStyle(String prefix, String state, Composer composer) {
        BitmapAtlas atlas = (BitmapAtlas) composer.consume(LocalBitmapAtlas.LOCAL);
        LoadedRegion region = atlas.getEntry(prefix + "." + state);
        if (region == null) {
            // Fall back to the default style of this prefix
            region = atlas.getEntry(prefix + ".default");
            if (region == null) {
                Preconditions.throwIllegalStateWith(prefix, "Missing required account style ");
                return null;
            }
        }
        // The StyleRef is rebuilt only when composer.changed(region) sees a different region or
        // the remembered slot still holds EmptyMarker.EMPTY, as on the first pass. Otherwise the
        // instance stored earlier is returned, so callers get the same object across passes.
        boolean regionChanged = composer.changed(region);
        Object remembered = composer.rememberedValue();
        if (regionChanged || remembered == EmptyMarker.EMPTY) {
            remembered = new StyleRef(region.image, region.split);
            composer.updateRememberedValue(remembered);
        }
        return (StyleRef) remembered;
    }

    /**
     * Draws a 48-unit toggle background for the "checked" or "default" state, with a check-mark
     * text over it when checked. The box is made toggleable through onCheckedChange only when that
     * callback is not null.
     */
    public static final void AccountCheckbox(boolean checked, Function1 onCheckedChange, ValueCodec modifier, boolean enabled, Composer composer, int flags) {
        composer.startRestartGroup(-1038415557);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(checked) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 32 : 16;
        }
        // 0xc00 fills the enabled slot with a fixed value, so of the four arguments only checked,
        // onCheckedChange and modifier can report a change.
        int dirtyAll = ((flags & 0x180) == 0 ? dirty | (composer.changed(modifier) ? 256 : 128) : dirty) | 0xc00;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            String state = checked ? "checked" : "default";
            // The first size argument stays at 48 while the second scales with AccountStyleLocal:
            // at a multiplier of 1.5 it becomes 72.
            ValueCodec sized = ColorScheme.sizeIn(modifier, 48.0F, ((Number) composer.consume(AccountStyleLocal)).floatValue() * 48.0F, 0.0F, 12);
            Modifiers empty = Modifiers.INSTANCE;
            // With a null onCheckedChange the empty modifier is appended instead, so the box draws
            // but has no toggle handling.
            ValueCodec boxModifier = sized.then(onCheckedChange != null ? SelectionControls.toggleable(checked, true, new RoleHolder(1), onCheckedChange, 8) : empty);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ValueCodec materialized = ModifierMaterializer.materialize(composer, boxModifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // Node emission follows a fixed order that every layout in this class repeats. Open a
            // reusable node; create it when the composer is inserting, or reuse the existing one
            // otherwise. Then apply the measure policy, the composition-local map, the key hash,
            // the attach initializer and the materialized modifier. A matching composer.end(true)
            // closes the node after its children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updaters.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updaters.init(composer, NodeSetters.ON_ATTACH);
            Updaters.set(NodeSetters.SET_MODIFIER, composer, materialized);
            // The background comes from resolveStyle with prefix "toggle", the same prefix
            // AccountSwitch uses, drawn at 48 with FILL_BOUNDS scaling.
            ImageGeometry.draw(resolveStyle("toggle", state, composer), ColorScheme.size(empty, 48.0F), null, Colors.FILL_BOUNDS, 0.0F, composer, 25016, 104);
            // The two branches open replaceable groups under different keys, so the check-mark
            // text lives only inside the checked branch's group.
            if (checked) {
                composer.startReplaceableGroup(-1860400149);
                TextComposables.text("\u2713", null, ((TypeSettings) composer.consume(ThemeKt.LOCAL)).onSurface, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262138);
            } else {
                composer.startReplaceableGroup(-1837777875);
            }
            // end(false) closes whichever replaceable group was opened above, and end(true) then
            // closes the box node; the order must mirror the opens.
            composer.end(false);
            composer.end(true);
            enabled = true;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CheckboxRecompose(checked, onCheckedChange, modifier, enabled, flags);
        }
    }

    /**
     * Fills the whole area with a background and arranges a centred column inside it. The column
     * holds the title text and a row with an outlined button (firstLabel, onFirstClick) beside a
     * filled button (secondLabel, onSecondClick). Each button gets at least 48 in both size
     * arguments.
     */
    public static final void AccountDialog(String title, String firstLabel, String secondLabel, Function0 onFirstClick, Function0 onSecondClick, Composer composer, int flags) {
        composer.startRestartGroup(1885292621);
        int dirty = flags | (composer.changed(title) ? 4 : 2) | (composer.changed(firstLabel) ? 32 : 16) | (composer.changed(secondLabel) ? 256 : 128) | (composer.changedInstance(onFirstClick) ? 2048 : 1024)
                | (composer.changedInstance(onSecondClick) ? 16384 : 8192);
        // All five arguments are compared, so the mask widens to 0x2493, adding bit 13 (the fifth
        // slot's unchanged bit); 9362 is 0x2492, the five unchanged bits without bit 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The background is applied before the 32 padding, so the fill covers the full area
            // while the column sits inset from every edge.
            ValueCodec background = Paddings.all(Backgrounds.background(ColorScheme.FILL_MAX_SIZE, MetaState.toColor(4280555277L), ShapeSpec.RECTANGLE), 32.0F);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ValueCodec boxModifier = ModifierMaterializer.materialize(composer, background);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            Updaters.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, keyHashValue);
            NodeInitializer onAttach = NodeSetters.ON_ATTACH;
            Updaters.init(composer, onAttach);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, boxModifier);
            HorizontalAlignment alignment = Alignments.CENTER_HORIZONTALLY;
            // The column centres its children horizontally and spaces them 16 apart; the row built
            // below spaces its two buttons 12 apart.
            ColumnPolicy columnPolicy = Composables.columnMeasurePolicy(new SpacedArrangement(16.0F, new Preconditions(4)), alignment, composer, 54);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentCompositionLocalMap();
            Modifiers empty = Modifiers.INSTANCE;
            ValueCodec columnModifier = ModifierMaterializer.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocalMap, composer, columnLocalMap);
            Updaters.set(setKeyHash, composer, columnKeyHash);
            Updaters.init(composer, onAttach);
            Updaters.set(setModifier, composer, columnModifier);
            // dirty & 0xe hands the text call the title's own slot, so it learns whether title
            // changed.
            TextComposables.text(title, null, MetaState.toColor(4294960294L), 0L, null, 0L, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(TypographyKt.LOCAL)).bodyStyle, composer,
                    dirty & 0xe | 0x180, 131066);
            RowPolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, new Preconditions(4)), Alignments.TOP, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentCompositionLocalMap();
            ValueCodec rowModifier = ModifierMaterializer.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            Updaters.set(setLocalMap, composer, rowLocalMap);
            Updaters.set(setKeyHash, composer, rowKeyHash);
            Updaters.init(composer, onAttach);
            Updaters.set(setModifier, composer, rowModifier);
            // onFirstClick sits in the fourth slot (bits 10–12). Shifting right by 9 and masking
            // with 0xe moves it into the button's first slot, so a changed mark of 2048 becomes 4.
            ButtonComposables.outlinedButton(onFirstClick, ColorScheme.sizeIn(empty, 48.0F, 48.0F, 0.0F, 12), false, null, null, null, null,
                    ComposableLambdas.composableLambda(-2118243525, new TitleContent(firstLabel, 4), composer), composer, dirty >> 9 & 0xe | 0x30000030);
            // onSecondClick sits in the fifth slot (bits 13–15), so it needs a shift of 12 to land
            // in bits 1–3: 16384 becomes 4.
            ButtonComposables.button(onSecondClick, ColorScheme.sizeIn(empty, 48.0F, 48.0F, 0.0F, 12), false, null, null, null, null, null, null,
                    ComposableLambdas.composableLambda(526991101, new TitleContent(secondLabel, 5), composer), composer, dirty >> 12 & 0xe | 0x30000030, 508);
            // Three node ends close the row, the column and the outer box in that order, matching
            // the three startReusableNode calls above.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DialogRecompose(title, firstLabel, secondLabel, onFirstClick, onSecondClick, flags);
        }
    }

    /**
     * Draws the atlas region named iconName with FIT scaling.
     */
    public static final void AccountIcon(String iconName, ValueCodec modifier, float size, Composer composer, int flags) {
        composer.startRestartGroup(-1190668790);
        // 0xd80 fills the third and fourth slots with fixed values. iconName is the only argument
        // compared here; the modifier slot comes from flags as given.
        int dirty = (composer.changed(iconName) ? 4 : 2) | flags | 0xd80;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            LoadedRegion region = ((BitmapAtlas) composer.consume(LocalBitmapAtlas.LOCAL)).getEntry(iconName);
            // A missing region raises an illegal-state error whose message ends with the icon
            // name, and nothing is drawn.
            if (region == null) {
                Preconditions.throwIllegalState("Missing required runtime icon: ".concat(iconName));
                return;
            }
            Painter painter = new Painter(region.image);
            // The icon is always drawn with the default modifier and a 32dp size
            modifier = Modifiers.INSTANCE;
            size = 32.0F;
            ImageGeometry.draw(painter, ColorScheme.size(modifier, 32.0F), null, Colors.FIT, 0.0F, composer, 24632, 104);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // modifier and size are stored as they stand after the body, so after an executed pass
            // the lambda holds Modifiers.INSTANCE and 32.
            scope.block = new StyledRenderBlock(iconName, modifier, size, flags);
        }
    }

    /**
     * Chooses a content colour from the variant's ordinal. Padding is computed from the
     * "<styleName>.default" atlas region's four insets, or from a fallback dimension on every
     * side. Modifier, variant, padding and content then go to SettingsScreenLambda under that
     * content colour.
     */
    public static final void AccountPanel(AccountVariant variant, ValueCodec modifier, Function3 content, Composer composer, int flags) {
        composer.startRestartGroup(-564461174);
        // Only modifier is compared; 0x180 fixes the content slot, and the variant slot is taken
        // from flags as given.
        int dirty = ((flags & 0x30) == 0 ? flags | (composer.changed(modifier) ? 32 : 16) : flags) | 0x180;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Ordinals 0 and 2 share one colour and ordinal 1 has its own; any other ordinal
            // reaches ProvenanceErrors.fail() and returns before padding or content are touched.
            int ordinal = variant.ordinal();
            long color;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    color = MetaState.toColor(4294041784L);
                } else {
                    if (ordinal != 2) {
                        ProvenanceErrors.fail();
                        return;
                    }
                    color = MetaState.toColor(4280687117L);
                }
            } else {
                color = MetaState.toColor(4280687117L);
            }
            // The fallback padding, equal on all four sides, stays in use when the atlas has no
            // default region for the prefix or its pad list does not hold exactly four values.
            float fallbackPadding = StringResources.dimen(R.dimen.account_ui_panel_fallback_padding, composer);
            composer.startReplaceableGroup(-1281296116);
            String prefix = variant.styleName;
            PaddingValues padding = new PaddingValues(fallbackPadding, fallbackPadding, fallbackPadding, fallbackPadding);
            composer.startReplaceableGroup(-1675345311);
            LoadedRegion region = ((BitmapAtlas) composer.consume(LocalBitmapAtlas.LOCAL)).getEntry(prefix.concat(".default"));
            if (region != null) {
                List pad = region.pad;
                // Padding follows the style's nine-patch insets plus the content clearance
                if (pad.size() == 4) {
                    Density density = (Density) composer.consume(TransitionHelper.LOCAL_DENSITY);
                    float clearance = StringResources.dimen(R.dimen.account_ui_content_clearance, composer);
                    // pad is read as left, right, top, bottom, with each value converted by
                    // density.toDp. PaddingValues takes left, top, right, bottom, which is why the
                    // constructor call below passes top before right.
                    float left = density.toDp(((Number) pad.get(0)).intValue()) + clearance;
                    float right = density.toDp(((Number) pad.get(1)).intValue()) + clearance;
                    float top = density.toDp(((Number) pad.get(2)).intValue()) + clearance;
                    float bottom = density.toDp(((Number) pad.get(3)).intValue()) + clearance;
                    padding = new PaddingValues(left, top, right, bottom);
                }
            }
            // The two end(false) calls close the atlas-lookup group and then the outer padding
            // group, innermost first.
            composer.end(false);
            composer.end(false);
            // SettingsScreenLambda receives modifier, variant, the computed padding and content,
            // and runs with LocalContentColor set to the chosen colour.
            ScopeKey.provide(LocalContentColor.LOCAL.provides(new HashSeed(color)), ComposableLambdas.composableLambda(-387410742, new SettingsScreenLambda(modifier, variant, padding, content, 0), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRecompose(variant, modifier, content, flags, 0);
        }
    }

    /**
     * Draws a "slider.default" or "slider.disabled" background sized to the box. A horizontally
     * padded slider goes over it, with a fixed thumb and track palette; the remaining slider
     * colours come from the theme defaults.
     */
    public static final void AccountSlider(float value, Function1 onValueChange, ValueCodec modifier, boolean enabled, SliderState valueRange, Function0 onValueChangeFinished, Composer composer, int flags) {
        composer.startRestartGroup(-1715408470);
        int dirty = flags | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | 0xc00
                | (composer.changed(valueRange) ? 16384 : 8192) | (composer.changedInstance(onValueChangeFinished) ? 131072 : 65536);
        // Six arguments are compared, so the mask includes bit 16, the sixth slot's unchanged bit;
        // 74898 is 0x12492.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Whenever the defaults section is not skipped, enabled is set to true. The passed
            // value survives only when bit 0 of flags is set and the composer reports the defaults
            // still valid, which skips the section.
            composer.startDefaults();
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                enabled = true;
            }
            composer.endDefaults();
            // At a multiplier of 1 the scaled value is 48; the box this modifier sizes is what the
            // background and slider fill.
            ValueCodec sized = ColorScheme.sizeIn(modifier, 0.0F, ((Number) composer.consume(AccountStyleLocal)).floatValue() * 48.0F, 0.0F, 13);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ValueCodec materialized = ModifierMaterializer.materialize(composer, sized);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updaters.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updaters.init(composer, NodeSetters.ON_ATTACH);
            Updaters.set(NodeSetters.SET_MODIFIER, composer, materialized);
            ImageGeometry.draw(resolveStyle("slider", enabled ? "default" : "disabled", composer), Surface.BOX_SCOPE.matchParentSize(), null, Colors.FILL_BOUNDS, 0.0F, composer, 24632, 104);
            ValueCodec sliderModifier = Paddings.symmetric(ColorScheme.FILL_MAX_WIDTH, 18.0F, 0.0F, 2);
            SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
            long thumb = MetaState.toColor(4293047134L);
            long activeTrack = MetaState.toColor(4286201373L);
            long inactiveTrack = HashSeed.withAlpha(0.72F, MetaState.toColor(4292855959L));
            long unspecified = HashSeed.UNSPECIFIED;
            SliderColors themeColors = SliderDefaults.defaultColors((TypeSettings) composer.consume(ThemeKt.LOCAL));
            // A colour equal to 16L is replaced by the matching entry of
            // SliderDefaults.defaultColors. Thumb, active track and the 72%-alpha inactive track
            // are given explicitly. Every other colour starts as HashSeed.UNSPECIFIED and goes
            // through the same test.
            long thumbColor = thumb == 16L ? themeColors.thumbColor : thumb;
            long activeTrackColor = activeTrack == 16L ? themeColors.activeTrackColor : activeTrack;
            long activeTickColor = unspecified != 16L ? unspecified : themeColors.activeTickColor;
            long inactiveTrackColor = inactiveTrack == 16L ? themeColors.inactiveTrackColor : inactiveTrack;
            long inactiveTickColor = unspecified != 16L ? unspecified : themeColors.inactiveTickColor;
            long disabledThumbColor = unspecified != 16L ? unspecified : themeColors.disabledThumbColor;
            long disabledActiveTrackColor = unspecified != 16L ? unspecified : themeColors.disabledActiveTrackColor;
            long disabledActiveTickColor = unspecified != 16L ? unspecified : themeColors.disabledActiveTickColor;
            long disabledInactiveTrackColor = unspecified != 16L ? unspecified : themeColors.disabledInactiveTrackColor;
            long disabledInactiveTickColor = unspecified != 16L ? unspecified : themeColors.disabledInactiveTickColor;
            SliderKt.slider(value, onValueChange, sliderModifier, enabled, valueRange, onValueChangeFinished,
                    new SliderColors(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor, inactiveTickColor, disabledThumbColor, disabledActiveTrackColor,
                            disabledActiveTickColor, disabledInactiveTrackColor, disabledInactiveTickColor),
                    null, composer, dirty << 3 & 0x380000 | (dirty & 0xe | 0x180 | dirty & 0x70 | 0xc00 | 0xe000 & dirty));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SliderRecompose(value, onValueChange, modifier, enabled, valueRange, onValueChangeFinished, flags);
        }
    }

    /**
     * Stacks a box of the field's height over optional supporting text in a full-width column. The
     * box's background style follows the field state, and the input inside is shifted right to
     * line up with the background's start inset. Bits of defaults make arguments fall back: 8
     * modifier (empty), 0x10 enabled (true), 0x40 isError (false), 0x100 supporting text (none),
     * 0x400 factory, 0x800 keyboard options and 0x1000 layout owner (their NONE or DEFAULT).
     */
    public static final void AccountTextField(String value, Function1 onValueChange, ValueCodec fieldModifier, ValueCodec modifier, boolean enabled, boolean singleLine, boolean isError, Function2 label,
            Function2 supportingText, ContentProviderFactory contentProviderFactory, KeyboardOptions valueModifierElement, OptionalLayoutOwner optionalLayoutOwner, Composer composer, int flags,
            int flags1, int defaults) {
        composer.startRestartGroup(-1439350228);
        int dirty;
        // Change bits are split across two words: flags holds the slots up to supportingText, and
        // flags1 the slots for the content provider factory, keyboard options and layout owner. A
        // slot the caller already filled is not compared again.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(fieldModifier) ? 256 : 128;
        }
        // An argument whose defaults bit is set gets a fixed value in its slot and is not
        // compared, because its real value is substituted only once the body runs.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        if ((flags & 0x30000) == 0) {
            dirty |= composer.changed(singleLine) ? 131072 : 65536;
        }
        int isErrorDefault = defaults & 0x40;
        if (isErrorDefault != 0) {
            dirty |= 0x180000;
        } else if ((flags & 0x180000) == 0) {
            dirty |= composer.changed(isError) ? 1048576 : 524288;
        }
        if ((flags & 0xc00000) == 0) {
            dirty |= composer.changedInstance(label) ? 8388608 : 4194304;
        }
        int supportingDefault = defaults & 0x100;
        Function2 supporting;
        if (supportingDefault != 0) {
            dirty |= 0x6000000;
            supporting = supportingText;
        } else {
            supporting = supportingText;
            if ((flags & 0x6000000) == 0) {
                dirty |= composer.changedInstance(supportingText) ? 67108864 : 33554432;
            }
        }
        int dirtyAll = dirty | 0x30000000;
        int factoryDefault = defaults & 0x400;
        int dirty1;
        ContentProviderFactory factory;
        if (factoryDefault != 0) {
            dirty1 = flags1 | 6;
            factory = contentProviderFactory;
        } else {
            factory = contentProviderFactory;
            if ((flags1 & 6) == 0) {
                dirty1 = flags1 | (composer.changed(contentProviderFactory) ? 4 : 2);
            } else {
                dirty1 = flags1;
            }
        }
        int elementDefault = defaults & 0x800;
        if (elementDefault != 0) {
            dirty1 |= 0x30;
        } else if ((flags1 & 0x30) == 0) {
            dirty1 |= composer.changed(valueModifierElement) ? 32 : 16;
        }
        int ownerDefault = defaults & 0x1000;
        if (ownerDefault != 0) {
            dirty1 |= 0x180;
        } else if ((flags1 & 0x180) == 0) {
            dirty1 |= composer.changed(optionalLayoutOwner) ? 256 : 128;
        }
        KeyboardOptions element;
        OptionalLayoutOwner owner;
        ValueCodec outerModifier;
        // The body is skipped only if both words report everything unchanged. 0x12492493 covers
        // bit 0 and the unchanged bits of ten slots in dirtyAll, and 0x93 covers the first three
        // slots of dirty1.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            if (modifierDefault != 0) {
                outerModifier = Modifiers.INSTANCE;
            } else {
                outerModifier = modifier;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (isErrorDefault != 0) {
                isError = false;
            }
            if (supportingDefault != 0) {
                supporting = null;
            }
            factory = factoryDefault != 0 ? ContentProviderFactory.NONE : factory;
            element = elementDefault != 0 ? KeyboardOptions.DEFAULT : valueModifierElement;
            owner = ownerDefault != 0 ? OptionalLayoutOwner.DEFAULT : optionalLayoutOwner;
            // A Boolean state, remembered from the first pass, records focus. The focus handler
            // below is built with it, and its value selects the "focused" style.
            Object rememberedFocused = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (rememberedFocused == empty) {
                rememberedFocused = Snapshots.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFocused);
            }
            MutableState focused = (MutableState) rememberedFocused;
            // Style state in priority order is disabled, then danger (isError), then focused, then
            // default. For example, a disabled field in error still shows the disabled style.
            String stateName;
            if (!enabled) {
                stateName = "disabled";
            } else if (isError) {
                stateName = "danger";
            } else if ((Boolean) focused.getValue()) {
                stateName = "focused";
            } else {
                stateName = "default";
            }
            long textColor = MetaState.toColor(4280687117L);
            float fieldHeight = StringResources.dimen(R.dimen.account_ui_text_field_height, composer);
            // The same product of AccountStyleLocal and the field height dimension gives the
            // button height in AccountFieldActionButton, so a field and its action button line up.
            float scaledHeight = ((Number) composer.consume(AccountStyleLocal)).floatValue() * fieldHeight;
            ScopeKey atlasKey = LocalBitmapAtlas.LOCAL;
            // When the state's region is missing the default one is read instead. region may still
            // be null here, which leaves the start inset unset, while resolveStyle below still
            // throws if both are missing.
            LoadedRegion region = ((BitmapAtlas) composer.consume(atlasKey)).getEntry("field.text.".concat(stateName));
            if (region == null) {
                composer.startReplaceableGroup(-236067448);
                region = ((BitmapAtlas) composer.consume(atlasKey)).getEntry("field.text.default");
            } else {
                composer.startReplaceableGroup(-236070455);
            }
            composer.end(false);
            float density = ((Density) composer.consume(TransitionHelper.LOCAL_DENSITY)).getDensity();
            List pad;
            Integer startInset;
            // Only pad[0], the start inset in pixels, is used. A null startInset, whether from a
            // missing region, a null pad list or no first entry, yields a leading padding of 0.
            if (region != null && (pad = region.pad) != null) {
                startInset = (Integer) ListUtils2.getOrNull(0, pad);
            } else {
                startInset = null;
            }
            float clearance = StringResources.dimen(R.dimen.account_ui_content_clearance, composer);
            float textStartPadding = StringResources.dimen(R.dimen.account_ui_material_text_start_padding, composer);
            // A density of zero, a negative density or NaN fails this test and raises an
            // illegal-argument error, since the inset is divided by it.
            if (!(density > 0.0F)) {
                Preconditions.throwIllegalArgument("Failed requirement.");
                return;
            }
            // Line the text up with the start inset of the field background, never with a negative offset
            float leading;
            if (startInset == null) {
                leading = 0.0F;
            } else {
                // For example, a 48 px inset at density 2 with clearance 8 and start padding 16
                // gives 24 + 8 − 16 = 16. A 12 px inset gives 6 + 8 − 16 = −2, which the
                // comparison below clamps to 0.
                float inset = startInset.intValue() / density + clearance - textStartPadding;
                FloatCompare insetDp = new FloatCompare(inset);
                FloatCompare zero = new FloatCompare(0.0F);
                leading = (insetDp.compareTo(zero) < 0 ? zero : insetDp).value;
            }
            ValueModifierElement fillWidth = ColorScheme.FILL_MAX_WIDTH;
            // The caller's modifier goes on the full-width column and fieldModifier on the input
            // itself; the box between them takes full width at the scaled height.
            ValueCodec columnModifier = outerModifier.then(fillWidth);
            ColumnPolicy columnPolicy = Composables.columnMeasurePolicy(Arrangements.top, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ValueCodec materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
            NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            Updaters.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, keyHashValue);
            NodeInitializer onAttach = NodeSetters.ON_ATTACH;
            Updaters.init(composer, onAttach);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, materializedColumn);
            ValueCodec boxModifier = ColorScheme.height(fillWidth, scaledHeight);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocalMap = composer.currentCompositionLocalMap();
            ValueCodec materializedBox = ModifierMaterializer.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, boxPolicy);
            Updaters.set(setLocalMap, composer, boxLocalMap);
            Updaters.set(setKeyHash, composer, boxKeyHash);
            Updaters.init(composer, onAttach);
            Updaters.set(setModifier, composer, materializedBox);
            // The background is drawn to the box's size, so it stretches to the scaled height
            // rather than keeping the image's own size.
            ImageGeometry.draw(resolveStyle("field.text", stateName, composer), Surface.BOX_SCOPE.matchParentSize(), null, Colors.FILL_BOUNDS, 0.0F, composer, 24632, 104);
            // fieldModifier comes after FILL_MAX_SIZE and before the start padding of leading, so
            // the input fills the box less that leading gap.
            ValueCodec paddedInput = Paddings.edges(ColorScheme.FILL_MAX_SIZE.then(fieldModifier), leading, 0.0F, 0.0F, 14);
            // The focus handler is created once with the focused state and passed to
            // onFocusChanged. It is the only object given that state, so focus changes reach
            // stateName through it.
            Object rememberedFocusHandler = composer.rememberedValue();
            if (rememberedFocusHandler == empty) {
                rememberedFocusHandler = new PressHandler(focused, 7);
                composer.updateRememberedValue(rememberedFocusHandler);
            }
            ValueCodec inputModifier = ButtonComposables.onFocusChanged(paddedInput, (Function1) rememberedFocusHandler);
            ShapeSpec shape = ShapeSpec.RECTANGLE;
            // Text and cursor use one colour, and many colour slots of the copy are TRANSPARENT so
            // the atlas background shows through. Disabled text, labels and trailing content use
            // 62% or 76% alpha of that colour; error labels, trailing content and cursor use the
            // theme's error colour.
            long disabledTextColor = HashSeed.withAlpha(0.62F, textColor);
            long unfocusedLabelColor = HashSeed.withAlpha(0.76F, textColor);
            long disabledLabelColor = HashSeed.withAlpha(0.62F, textColor);
            ScopeKey themeKey = ThemeKt.LOCAL;
            long errorLabelColor = ((TypeSettings) composer.consume(themeKey)).error;
            long disabledTrailingColor = HashSeed.withAlpha(0.62F, textColor);
            long errorTrailingColor = ((TypeSettings) composer.consume(themeKey)).error;
            long transparent = HashSeed.TRANSPARENT;
            long errorCursorColor = ((TypeSettings) composer.consume(themeKey)).error;
            long unspecified = HashSeed.UNSPECIFIED;
            TextFieldColors colors = TextFieldColorsKt.defaultColors((TypeSettings) composer.consume(themeKey), composer)
                    .copy(textColor, textColor, disabledTextColor, textColor, transparent, transparent, transparent, transparent, textColor, errorCursorColor, null, transparent, transparent,
                            transparent, transparent, unspecified, unspecified, unspecified, unspecified, textColor, textColor, disabledTrailingColor, errorTrailingColor, textColor,
                            unfocusedLabelColor, disabledLabelColor, errorLabelColor, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified);
            int shifted = dirtyAll >> 3;
            int shifted1 = dirty1 << 12;
            TextFieldKt.textField(value, onValueChange, inputModifier, enabled, null, label, isError, factory, element, owner, singleLine, 0, 0, shape, colors, composer,
                    dirtyAll & 0x7e | shifted & 0x1c00 | shifted & 0x380000 | dirtyAll & 0x70000000,
                    dirtyAll >> 9 & 0x1c00 | 0x180 | 0xe000 & shifted1 | 0x70000 & shifted1 | 0x380000 & shifted1 | 0x1c00000 & dirtyAll << 6);
            // This end closes the box; the supporting text that follows is a second child of the
            // column.
            composer.end(true);
            // A null supporting lambda still opens and closes an empty replaceable group, so the
            // column's group layout differs only by key between the two cases.
            if (supporting == null) {
                composer.startReplaceableGroup(-616213511);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-616213510);
                ScopeKey contentColorKey = LocalContentColor.LOCAL;
                long supportingColor;
                // Supporting text gets the theme's error colour when isError and onSurface
                // otherwise, provided through LocalContentColor around the lambda.
                if (isError) {
                    composer.startReplaceableGroup(716899765);
                    supportingColor = ((TypeSettings) composer.consume(themeKey)).error;
                } else {
                    composer.startReplaceableGroup(716900953);
                    supportingColor = ((TypeSettings) composer.consume(themeKey)).onSurface;
                }
                composer.end(false);
                ScopeKey.provide(contentColorKey.provides(new HashSeed(supportingColor)), supporting, composer, 8);
                composer.end(false);
            }
            // Closes the column opened before the box.
            composer.end(true);
        } else {
            // On a skipped pass the default-dependent locals hold the caller's arguments. The
            // lambda thus gets the same inputs and defaults bits as this call and substitutes
            // defaults itself when re-run.
            composer.skipToGroupEnd();
            outerModifier = modifier;
            owner = optionalLayoutOwner;
            element = valueModifierElement;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextFieldRecompose(value, onValueChange, fieldModifier, outerModifier, enabled, singleLine, isError, label, supporting, factory, element, owner, flags, flags1, defaults);
        }
    }

    /**
     * Centres the message text on a full-size filled background.
     */
    public static final void AccountMessage(String message, Composer composer, int flags) {
        composer.startRestartGroup(-389496252);
        int dirty = flags | (composer.changed(message) ? 4 : 2);
        // With one argument the test shrinks to bits 0 and 1: (dirty & 3) != 2 runs the body
        // unless the message is unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ValueCodec background = Backgrounds.background(ColorScheme.FILL_MAX_SIZE, MetaState.toColor(4280555277L), ShapeSpec.RECTANGLE);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ValueCodec materialized = ModifierMaterializer.materialize(composer, background);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updaters.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updaters.init(composer, NodeSetters.ON_ATTACH);
            Updaters.set(NodeSetters.SET_MODIFIER, composer, materialized);
            TextComposables.text(message, null, MetaState.toColor(4294960294L), 0L, null, 0L, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(TypographyKt.LOCAL)).bodyStyle, composer,
                    dirty & 0xe | 0x180, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MessageRecompose(flags, 2, message);
        }
    }

    /**
     * Renders AccountButton with the DANGER variant and pending false, passing its own onClick,
     * modifier, enabled and content.
     */
    public static final void AccountDangerButton(Function0 onClick, ValueCodec modifier, boolean enabled, Function3 content, Composer composer, int flags) {
        composer.startRestartGroup(-800049478);
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | flags | (composer.changed(modifier) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Each slot moves up one position (a shift of 3) because AccountButton's first slot
            // belongs to the variant. onClick's changed mark of 4 becomes 32, and enabled's slot
            // (bits 7–9) lands in 0x1c00. 0x6006 fixes the variant and pending slots, and 0x30000
            // fixes the content slot.
            int shifted = dirty << 3;
            AccountButton(ButtonVariant.DANGER, onClick, modifier, enabled, false, content, composer, shifted & 0x1c00 | (shifted & 0x70 | 0x6006 | shifted & 0x380) | 0x30000);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TaskLambda(onClick, modifier, enabled, (kotlin.Function) content, flags, 2);
        }
    }

    /**
     * Renders AccountButton with the PRIMARY variant. Bit 2 of defaults replaces modifier with
     * Modifiers.INSTANCE, bit 4 sets enabled to true and bit 8 sets pending to false.
     */
    public static final void AccountPrimaryButton(Function0 onClick, ValueCodec modifier, boolean enabled, boolean pending, Function3 content, Composer composer, int flags, int defaults) {
        composer.startRestartGroup(-1639117389);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = flags | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = flags;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((flags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Unlike onClick and modifier, enabled and pending are compared even when the caller
        // already filled their slots in flags.
        int enabledDefault = defaults & 4;
        int withEnabled;
        if (enabledDefault != 0) {
            withEnabled = dirty | 0x180;
        } else {
            withEnabled = dirty | (composer.changed(enabled) ? 256 : 128);
        }
        int pendingDefault = defaults & 8;
        int dirtyAll;
        if (pendingDefault != 0) {
            dirtyAll = withEnabled | 0xc00;
        } else {
            dirtyAll = withEnabled | (composer.changed(pending) ? 2048 : 1024);
        }
        ValueCodec resolvedModifier;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifiers.INSTANCE;
            } else {
                resolvedModifier = modifier;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (pendingDefault != 0) {
                pending = false;
            }
            // The shift by 3 moves onClick, modifier, enabled and pending into AccountButton's
            // slots 1–4, with pending ending in 0xe000. 6 fixes the variant slot and 0x30000 the
            // content slot.
            int shifted = dirtyAll << 3;
            int buttonFlags = shifted & 0xe000 | (shifted & 0x70 | 6 | shifted & 0x380 | shifted & 0x1c00) | 0x30000;
            AccountButton(ButtonVariant.PRIMARY, onClick, resolvedModifier, enabled, pending, content, composer, buttonFlags);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PrimaryButtonRecompose(onClick, resolvedModifier, enabled, pending, content, flags, defaults);
        }
    }

    /**
     * Renders AccountButton with the SECONDARY variant and pending false; bit 2 of defaults drops
     * the modifier and bit 4 sets enabled to true.
     */
    public static final void AccountSecondaryButton(Function0 onClick, ValueCodec modifier, boolean enabled, Function3 content, Composer composer, int flags, int defaults) {
        composer.startRestartGroup(369023141);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((flags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        ValueCodec resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifiers.INSTANCE;
            } else {
                resolvedModifier = modifier;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // Same mapping as the primary button, except the pending slot is fixed through 0x6006
            // because pending is always false here.
            int shifted = dirty << 3;
            int buttonFlags = shifted & 0x1c00 | (shifted & 0x70 | 0x6006 | shifted & 0x380) | 0x30000;
            AccountButton(ButtonVariant.SECONDARY, onClick, resolvedModifier, enabled, false, content, composer, buttonFlags);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableActionLambda(onClick, resolvedModifier, enabled, content, flags, defaults, 0);
        }
    }

    /**
     * Shared body of every button. It remembers an interaction source plus pressed and focused
     * flags, then picks a "<variant.styleName>.<state>" background. ButtonComposables.button is
     * drawn on top with transparent containers and a variant-specific content colour.
     */
    public static final void AccountButton(ButtonVariant variant, Function0 onClick, ValueCodec modifier, boolean enabled, boolean pending, Function3 content, Composer composer, int flags) {
        composer.startRestartGroup(1212025726);
        int dirty;
        if ((flags & 6) == 0) {
            // The variant is compared by its ordinal rather than by instance.
            dirty = (composer.changed(variant.ordinal()) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changed(pending) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Four values are remembered in a fixed order: interaction source, pressed state,
            // press collector, focused state. Each is created only while its slot still holds
            // EmptyMarker.EMPTY and is reused on later passes.
            Object rememberedSource = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (rememberedSource == empty) {
                rememberedSource = new InteractionSource();
                composer.updateRememberedValue(rememberedSource);
            }
            InteractionSource interactionSource = (InteractionSource) rememberedSource;
            Object rememberedPressed = composer.rememberedValue();
            if (rememberedPressed == empty) {
                rememberedPressed = Snapshots.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPressed);
            }
            MutableState pressed = (MutableState) rememberedPressed;
            Object rememberedCollector = composer.rememberedValue();
            if (rememberedCollector == empty) {
                rememberedCollector = new PressCollector(interactionSource, pressed, null, 1);
                composer.updateRememberedValue(rememberedCollector);
            }
            // The press collector is built with the interaction source and the pressed state, and
            // launched through Effects.launch keyed on that source. The same source is handed to
            // the button below, so presses on it can update pressed.
            Effects.launch((Function2) rememberedCollector, composer, interactionSource);
            Object rememberedFocused = composer.rememberedValue();
            if (rememberedFocused == empty) {
                rememberedFocused = Snapshots.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFocused);
            }
            MutableState focused = (MutableState) rememberedFocused;
            // Style state in priority order: pending, disabled, pressed, focused
            String state = pending ? "pending"
                    : !enabled ? "disabled"
                    : ((Boolean) pressed.getValue()).booleanValue() ? "pressed"
                    : ((Boolean) focused.getValue()).booleanValue() ? "focused" : "default";
            // Ordinals 0, 2 and 3 share one content colour and ordinal 1 has another. Any other
            // ordinal calls ProvenanceErrors.fail() and returns before any node is emitted.
            int ordinal = variant.ordinal();
            long color;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    color = MetaState.toColor(4280687117L);
                } else {
                    if (ordinal != 2 && ordinal != 3) {
                        ProvenanceErrors.fail();
                        return;
                    }
                    color = MetaState.toColor(4294965218L);
                }
            } else {
                color = MetaState.toColor(4294965218L);
            }
            // The height is 56 times the AccountStyleLocal multiplier, for example 67.2 at 1.2.
            // Both the outer box and the inner button get 48 and this height as sizeIn arguments.
            float height = ((Number) composer.consume(AccountStyleLocal)).floatValue() * 56.0F;
            ValueCodec sized = ColorScheme.sizeIn(modifier, 48.0F, height, 0.0F, 12);
            // Reads the enabled slot (bits 10–12) and the pending slot (bits 13–15), where 2048 or
            // 16384 marks a change. Either change rebuilds the ButtonSemantics object; otherwise
            // the remembered one is reused.
            int semanticsChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object rememberedSemantics = composer.rememberedValue();
            if (semanticsChanged != 0 || rememberedSemantics == empty) {
                rememberedSemantics = new ButtonSemantics(enabled, pending);
                composer.updateRememberedValue(rememberedSemantics);
            }
            ValueCodec boxModifier = SemanticsKt.semantics(sized, true, (Function1) rememberedSemantics);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ValueCodec materialized = ModifierMaterializer.materialize(composer, boxModifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updaters.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updaters.init(composer, NodeSetters.ON_ATTACH);
            Updaters.set(NodeSetters.SET_MODIFIER, composer, materialized);
            ImageGeometry.draw(resolveStyle(variant.styleName, state, composer), Surface.BOX_SCOPE.matchParentSize(), null, Colors.FILL_BOUNDS, 0.0F, composer, 24632, 104);
            ValueCodec buttonSize = ColorScheme.sizeIn(ColorScheme.FILL_MAX_SIZE, 48.0F, height, 0.0F, 12);
            Object rememberedFocusHandler = composer.rememberedValue();
            if (rememberedFocusHandler == empty) {
                rememberedFocusHandler = new PressHandler(focused, 8);
                composer.updateRememberedValue(rememberedFocusHandler);
            }
            ValueCodec buttonModifier = ButtonComposables.onFocusChanged(buttonSize, (Function1) rememberedFocusHandler);
            // A pending button shows the "pending" style but is passed as not clickable, exactly
            // like a disabled one.
            boolean clickable = enabled && !pending;
            ShapeSpec shape = ShapeSpec.RECTANGLE;
            PaddingValues defaultPadding = ButtonColorsKt.DEFAULT_PADDING;
            long transparent = HashSeed.TRANSPARENT;
            // The disabled content colour is the variant colour at 58% alpha.
            long disabledColor = HashSeed.withAlpha(0.58F, color);
            ButtonColors themeColors = ButtonColorsKt.defaultColors((TypeSettings) composer.consume(ThemeKt.LOCAL));
            // TRANSPARENT is compared with 16L, and only when they are equal do the container
            // colours come from the theme. Likewise, a content colour equal to 16L is swapped for
            // the theme's.
            int transparentOrder = transparent < 16L ? -1 : transparent == 16L ? 0 : 1;
            long containerColor;
            if (transparentOrder != 0) {
                containerColor = transparent;
            } else {
                containerColor = themeColors.containerColor;
            }
            long contentColor = color != 16L ? color : themeColors.contentColor;
            long disabledContainerColor = transparentOrder == 0 ? themeColors.disabledContainerColor : transparent;
            long disabledContentColor = disabledColor != 16L ? disabledColor : themeColors.disabledContentColor;
            // dirty >> 3 & 0xe hands the button onClick's slot, and dirty << 12 & 0x70000000 moves
            // the content slot from bits 16–18 up to bits 28–30 of the button call.
            ButtonComposables.button(onClick, buttonModifier, clickable, shape, new ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor), null, null,
                    new PaddingValues(20.0F, 10.0F, 20.0F, 10.0F), interactionSource, content, composer,
                    dirty >> 3 & 0xe | 0x6c30c00 | 0x70000000 & dirty << 12, 64);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonRecompose(variant, onClick, modifier, enabled, pending, content, flags);
        }
    }

    /**
     * Draws the "toggle" style at 64 by 48 in the disabled, checked or default state. The box is
     * toggleable through onCheckedChange when that is not null; bit 4 of defaults drops the
     * modifier.
     */
    public static final void AccountSwitch(boolean checked, Function1 onCheckedChange, ValueCodec modifier, boolean enabled, Composer composer, int flags, int defaults) {
        composer.startRestartGroup(-458437974);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(checked) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        ValueCodec resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((flags & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifiers empty = Modifiers.INSTANCE;
            if (modifierDefault != 0) {
                resolvedModifier = empty;
            }
            // disabled takes precedence over checked, so a checked but disabled switch shows the
            // disabled style.
            String state = !enabled ? "disabled" : checked ? "checked" : "default";
            // The first size argument stays 64 while the second scales 48 by AccountStyleLocal;
            // toggleable receives enabled alongside checked.
            ValueCodec boxModifier = ColorScheme.sizeIn(resolvedModifier, 64.0F, ((Number) composer.consume(AccountStyleLocal)).floatValue() * 48.0F, 0.0F, 12)
                    .then(onCheckedChange != null ? SelectionControls.toggleable(checked, enabled, new RoleHolder(2), onCheckedChange, 8) : empty);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ValueCodec materialized = ModifierMaterializer.materialize(composer, boxModifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updaters.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updaters.init(composer, NodeSetters.ON_ATTACH);
            Updaters.set(NodeSetters.SET_MODIFIER, composer, materialized);
            ImageGeometry.draw(resolveStyle("toggle", state, composer), ColorScheme.sizeOf(empty, 64.0F, 48.0F), null, Colors.FILL_BOUNDS, 0.0F, composer, 25016, 104);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // resolvedModifier holds Modifiers.INSTANCE after an executed pass with the default
            // bit set, and the caller's modifier otherwise.
            scope.block = new SwitchRecompose(checked, onCheckedChange, resolvedModifier, enabled, flags, defaults);
        }
    }

    /**
     * Lays out a full-width row, spaced by the action-gap dimension and centred vertically. It
     * holds an AccountTextField taking the remaining width (weight 1) followed by an
     * AccountFieldActionButton; the field never shows an error or supporting text. Bits 0x20, 0x40
     * and 0x2000 of defaults make the field modifier, action modifier and layout owner fall back
     * to empty or DEFAULT.
     */
    public static final void AccountTextFieldWithAction(String value, Function1 onValueChange, Function0 onAction, ValueCodec modifier, ValueCodec rowModifier, ValueCodec fieldModifier,
            ValueCodec actionModifier, boolean enabled, boolean singleLine, Function2 label, ContentProviderFactory contentProviderFactory, KeyboardOptions valueModifierElement,
            OptionalLayoutOwner optionalLayoutOwner, Function3 actionContent, Composer composer, int flags, int defaults) {
        composer.startRestartGroup(2094843386);
        int dirty = flags | (composer.changed(value) ? 4 : 2);
        boolean onValueChangeChanged = composer.changedInstance(onValueChange);
        int factoryBits = 16;
        int withHandler = dirty | (onValueChangeChanged ? 32 : 16);
        int dirtyFields = withHandler | 0x6c00;
        int fieldDefault = defaults & 0x20;
        ValueCodec field;
        if (fieldDefault != 0) {
            dirtyFields = 0x36c00 | withHandler;
            field = fieldModifier;
        } else if ((flags & 0x30000) == 0) {
            field = fieldModifier;
            dirtyFields |= composer.changed(fieldModifier) ? 131072 : 65536;
        } else {
            field = fieldModifier;
        }
        int actionDefault = defaults & 0x40;
        ValueCodec action;
        if (actionDefault != 0) {
            dirtyFields |= 0x180000;
            action = actionModifier;
        } else if ((flags & 0x180000) == 0) {
            action = actionModifier;
            dirtyFields |= composer.changed(actionModifier) ? 1048576 : 524288;
        } else {
            action = actionModifier;
        }
        int dirtyAll = dirtyFields | (composer.changed(enabled) ? 8388608 : 4194304) | 0x30000000;
        if (composer.changed(contentProviderFactory)) {
            factoryBits = 32;
        }
        int dirty1 = 0x6186 | factoryBits;
        int ownerDefault = defaults & 0x2000;
        int dirtyExtra;
        OptionalLayoutOwner owner;
        if (ownerDefault != 0) {
            dirtyExtra = factoryBits | 0x6d86;
            owner = optionalLayoutOwner;
        } else {
            owner = optionalLayoutOwner;
            dirtyExtra = dirty1 | (composer.changed(optionalLayoutOwner) ? 2048 : 1024);
        }
        ValueCodec resolvedModifier;
        ValueCodec resolvedRowModifier;
        // The same ten-slot mask as AccountTextField is tested on dirtyAll, and 0x2493 covers bit
        // 0 and five slots of dirtyExtra.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 0x2493) != 9362)) {
            resolvedModifier = Modifiers.INSTANCE;
            if (fieldDefault != 0) {
                field = resolvedModifier;
            }
            action = actionDefault != 0 ? resolvedModifier : action;
            owner = ownerDefault != 0 ? OptionalLayoutOwner.DEFAULT : owner;
            ValueModifierElement fillWidth = ColorScheme.FILL_MAX_WIDTH;
            float gap = StringResources.dimen(R.dimen.account_ui_text_field_action_gap, composer);
            RowPolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(gap, new Preconditions(4)), Alignments.CENTER_VERTICALLY, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ValueCodec materialized = ModifierMaterializer.materialize(composer, fillWidth);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            Updaters.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updaters.init(composer, NodeSetters.ON_ATTACH);
            Updaters.set(NodeSetters.SET_MODIFIER, composer, materialized);
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            // The shift moves fieldModifier's slot (bits 16–18) to bits 7–9 and enabled's (bits
            // 22–24) to bits 13–15, the matching slots of AccountTextField. value and
            // onValueChange pass unchanged through 0x7e. The defaults of 768 include 0x100, so
            // AccountTextField treats supporting text as absent.
            int shifted = dirtyAll >> 9;
            AccountTextField(value, onValueChange, field, weight, enabled, singleLine, false, label, null, contentProviderFactory, valueModifierElement, owner, composer,
                    dirtyAll & 0x7e | shifted & 0x380 | shifted & 0xe000 | 0xdb0000, dirtyExtra >> 3 & 0x3fe, 768);
            // Shifting by 15 brings actionModifier's slot (bits 19–21) to bits 4–6 and enabled's
            // to bits 7–9, the modifier and enabled slots of AccountFieldActionButton.
            int shifted1 = dirtyAll >> 15;
            AccountFieldActionButton(onAction, action, enabled, actionContent, composer, shifted1 & 0x380 | (shifted1 & 0x70 | 6) | 0xc00);
            composer.end(true);
            resolvedRowModifier = resolvedModifier;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedRowModifier = rowModifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextFieldActionRecompose(value, onValueChange, onAction, resolvedModifier, resolvedRowModifier, field, action, enabled, singleLine, label, contentProviderFactory,
                    valueModifierElement, owner, actionContent, flags, defaults);
        }
    }

    /**
     * Wraps AccountUtilityButton with a height equal to the text field height dimension times
     * AccountStyleLocal. AccountTextField uses the same value for its box, so a field and its
     * action button share a height.
     */
    public static final void AccountFieldActionButton(Function0 onClick, ValueCodec modifier, boolean enabled, Function3 content, Composer composer, int flags) {
        composer.startRestartGroup(363601814);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            float fieldHeight = StringResources.dimen(R.dimen.account_ui_text_field_height, composer);
            // dirty & 0x1f8e passes the onClick, enabled and content slots and clears the modifier
            // slot, since the modifier handed on is a new one carrying the height.
            AccountUtilityButton(onClick, ColorScheme.height(modifier, ((Number) composer.consume(AccountStyleLocal)).floatValue() * fieldHeight), enabled, content, composer, dirty & 0x1f8e, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FieldActionButtonRecompose(onClick, modifier, enabled, content, flags);
        }
    }

    /**
     * Renders AccountButton with the UTILITY variant and pending false; bit 2 of defaults replaces
     * modifier with Modifiers.INSTANCE and bit 4 sets enabled to true.
     */
    public static final void AccountUtilityButton(Function0 onClick, ValueCodec modifier, boolean enabled, Function3 content, Composer composer, int flags, int defaults) {
        composer.startRestartGroup(1864703789);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((flags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        ValueCodec resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifier = Modifiers.INSTANCE;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // onClick, modifier and enabled move up one slot (a shift of 3). content moves from
            // bits 10–12 up two slots (a shift of 6) into AccountButton's content slot, 0x70000.
            int shifted = dirty << 3;
            int buttonFlags = shifted & 0x1c00 | (shifted & 0x70 | 0x6006 | shifted & 0x380) | dirty << 6 & 0x70000;
            ButtonVariant variant = ButtonVariant.UTILITY;
            resolvedModifier = modifier;
            AccountButton(variant, onClick, resolvedModifier, enabled, false, content, composer, buttonFlags);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableActionLambda(onClick, resolvedModifier, enabled, content, flags, defaults, 1);
        }
    }

    // ---- the other names the screens call these components by ----

    public static final void PrimaryButton(Function0 onClick, ValueCodec modifier, boolean enabled, boolean pending, Function3 content, Composer composer, int flags, int defaults) {
        // Forwards unchanged, so bits 2, 4 and 8 of defaults keep their AccountPrimaryButton
        // meanings.
        AccountPrimaryButton(onClick, modifier, enabled, pending, content, composer, flags, defaults);
    }

    public static final void SecondaryButton(Function0 onClick, ValueCodec modifier, boolean enabled, Function3 content, Composer composer, int flags, int defaults) {
        // Forwards to AccountSecondaryButton with the same flags and defaults.
        AccountSecondaryButton(onClick, modifier, enabled, content, composer, flags, defaults);
    }

    public static final void UtilityButton(Function0 onClick, ValueCodec modifier, boolean enabled, Function3 content, Composer composer, int flags, int defaults) {
        // Forwards to AccountUtilityButton, whose defaults bits 2 and 4 apply.
        AccountUtilityButton(onClick, modifier, enabled, content, composer, flags, defaults);
    }

    public static final void DangerButton(Function0 onClick, ValueCodec modifier, boolean enabled, Function3 content, Composer composer, int flags) {
        // Forwards to AccountDangerButton, which takes no defaults word.
        AccountDangerButton(onClick, modifier, enabled, content, composer, flags);
    }

    public static final void AccountTextFieldWithActions(String value, Function1 onValueChange, Function0 onAction, ValueCodec modifier, ValueCodec rowModifier, ValueCodec fieldModifier,
            ValueCodec actionModifier, boolean enabled, boolean singleLine, Function2 label, ContentProviderFactory contentProviderFactory, KeyboardOptions valueModifierElement,
            OptionalLayoutOwner optionalLayoutOwner, Function3 actionContent, Composer composer, int flags, int defaults) {
        // Forwards every argument unchanged to AccountTextFieldWithAction.
        AccountTextFieldWithAction(value, onValueChange, onAction, modifier, rowModifier, fieldModifier, actionModifier, enabled, singleLine, label,
                contentProviderFactory, valueModifierElement, optionalLayoutOwner, actionContent, composer, flags, defaults);
    }

    public static final void AccountText(String message, Composer composer, int flags) {
        // Forwards to AccountMessage, so the text is centred on a full-size background.
        AccountMessage(message, composer, flags);
    }

    /**
     * A text link: the content in the primary colour on no background, clickable. Bit 2 of
     * defaults leaves the modifier out, bit 4 enabled (true).
     */
    public static final void LinkButton(Function0 onClick, ValueCodec modifier, boolean enabled, Function3 content, Composer composer, int flags, int defaults) {
        composer.startRestartGroup(-1019345813);
        // A null modifier is treated like the default bit and replaced by Modifiers.INSTANCE.
        // flags is never read.
        ValueCodec resolvedModifier = (defaults & 2) != 0 || modifier == null ? Modifiers.INSTANCE : modifier;
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        TypeSettings scheme = (TypeSettings) composer.consume(ThemeKt.LOCAL);
        // The container is transparent in both states. Content uses the theme primary when enabled
        // and onSurface at 38% alpha when disabled, with 12 by 8 padding and at least 48 in both
        // size arguments.
        ButtonComposables.button(onClick, ColorScheme.sizeIn(resolvedModifier, 48.0F, 48.0F, 0.0F, 12), isEnabled, ShapeSpec.RECTANGLE,
                new ButtonColors(HashSeed.TRANSPARENT, scheme.primary, HashSeed.TRANSPARENT, HashSeed.withAlpha(0.38F, scheme.onSurface)), null, null,
                new PaddingValues(12.0F, 8.0F, 12.0F, 8.0F), null, content, composer, 0, 0);
        // No change bits are collected and 0 is passed as the button's flags; the group is closed
        // without storing a lambda on the returned scope.
        composer.endRestartGroup();
    }

    /** The header's navigation (back) button: the icon content in a utility button. */
    public static final void navigationButton(Function0 onClick, ValueCodec modifier, boolean enabled, Function2 icon, Composer composer, int flags, int defaults) {
        // The Function2 icon is adapted to the Function3 content shape by dropping the scope
        // argument. flags is replaced by 0, and defaults & 6 keeps only bits 2 and 4,
        // AccountUtilityButton's modifier and enabled defaults.
        AccountUtilityButton(onClick, modifier, enabled, (scope, c, changed) -> icon.invoke(c, changed), composer, 0, defaults & 6);
    }

    /** The header's action (close) button: the icon content in a utility button. */
    public static final void actionButton(Function0 onClick, ValueCodec modifier, boolean enabled, boolean pending, Function2 icon, Composer composer, int flags, int defaults) {
        // Same adaptation as navigationButton; pending is not passed on, since
        // AccountUtilityButton always renders with pending false.
        AccountUtilityButton(onClick, modifier, enabled, (scope, c, changed) -> icon.invoke(c, changed), composer, 0, defaults & 6);
    }
}
