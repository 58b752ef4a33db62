/*
 * Composable building blocks for a bordered card and a toggle row. CardWithAction fills in a
 * defaulted modifier and colours from its $default bits, then hands its content to CardContainer
 * as a composable lambda. CardContainer emits a column node with border, background and padding.
 * ToggleRow emits a toggleable row with an optional icon box and a text label whose colour follows
 * checked. Each function first merges $changed with composer.changed checks into $dirty flags and
 * skips its body when every argument is known unchanged. Each then registers a recompose block
 * that calls it again with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class CardComponents {
    /**
     * Built once in the static initializer. CardWithAction uses it when bit 2 of $default is set.
     */
    public static final LayoutScope defaultColors;

    static {
        ScopeKey colorScheme = ThemeKt.LOCAL;
        long foreground;
        // The foreground colour fills two slots at full strength and two more as a copy with 38%
        // alpha.
        defaultColors = new LayoutScope(HashSeed.background, foreground = HashSeed.foreground, foreground, HashSeed.withAlpha(0.38F, foreground), HashSeed.withAlpha(0.38F, foreground));
    }

    public static final void CardContainer(LayoutScope colors, ValueCodec modifier, ComposableContent content, Composer $composer, int $changed) {
        ValueCodec originalModifier = modifier;
        $composer.startRestartGroup(-527864079);
        int $dirty;
        // Each parameter has its own bit slot: 0x6 for colors, 0x30 for modifier and 0x180 for
        // content. When the caller leaves a slot empty, the composer is asked. For example, a
        // changed colors value sets 4, and an unchanged one sets 2.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(colors) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(content) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the "unchanged" bit of each slot (2, 16 and 128). The body is
        // skipped only when the result is exactly 146, that is, all three parameters unchanged and
        // bit 0 clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            RowAlignment alignment = ShapeDefaults.rowAlignment;
            RoundedShape shape = RoundedShape.rounded(4.0F);
            boolean hasBorder;
            // Both operands are constants, so the comparison is greater than zero and hasBorder is
            // true.
            if (FloatCompare.compare(3.0F, 0.0F) > 0) {
                hasBorder = true;
            } else {
                hasBorder = false;
            }
            long borderColor = HashSeed.OUTLINE;
            // The chain is applied in this order: the border on the given modifier, the
            // container-colour rectangle background, adjust, vertical padding, and finally the
            // current local.
            ValueCodec cardModifier = ModifierUtils.withLocal(Paddings.symmetric(ModifierUtils.adjust(Backgrounds.background(FloatCompare.compare(3.0F, 0.0F) <= 0 && !hasBorder ? originalModifier : modifier.then(new Border(shape, hasBorder, borderColor, borderColor)), colors.containerColor,
                    ShapeSpec.RECTANGLE)), 0.0F, ShapeDefaults.verticalPadding, 1), ModifierUtils.currentLocal($composer));
            int contentFlags = $dirty << 3 & 0x1c00;
            ColumnPolicy columnPolicy = Composables.columnMeasurePolicy(Arrangements.vertical, Alignments.columnAlignment, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ValueCodec materialized = ModifierMaterializer.materialize($composer, cardModifier);
            NodeSetters.INSTANCE.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // The node is built in a fixed order: start the node, then create it or reuse it, then
            // set the measure policy, local map, key hash, attach hook and modifier. The children
            // are emitted before end(true) closes the node.
            $composer.startReusableNode();
            // inserting is true while new content is being composed, so the node is created.
            // Otherwise the existing node is reused.
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE_POLICY, $composer, columnPolicy);
            Updaters.set(NodeSetters.SET_LOCAL_MAP, $composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, $composer, keyHashValue);
            Updaters.init($composer, NodeSetters.ON_ATTACH);
            Updaters.set(NodeSetters.SET_MODIFIER, $composer, materialized);
            Integer contentChanged = contentFlags >> 6 & 0x70 | 6;
            content.invoke(TextScope.INSTANCE, $composer, contentChanged);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // The recompose block is stored only when the composer returns a scope.
        RecomposeScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new CardRecompose(colors, modifier, content, $changed, 6);
        }
    }

    /**
     * Bit 1 of $default means the modifier was defaulted, and bit 2 means colors was defaulted.
     * Content has no default, so its change check always runs.
     */
    public static final void CardWithAction(ValueCodec modifier, LayoutScope colors, Function3 content, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(-625529233);
        int modifierDefault = $default & 1;
        int $dirty;
        if (modifierDefault != 0) {
            // A defaulted modifier sets its slot bits without asking the composer.
            $dirty = $changed | 6;
        } else {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        }
        int colorsDefault = $default & 2;
        int $dirty2 = (colorsDefault != 0 ? $dirty | 0x30 : $dirty | ($composer.changed(colors) ? 32 : 16)) | ($composer.changedInstance(content) ? 256 : 128);
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x93) != 146)) {
            // Defaults are substituted only when the body runs. A skipped pass keeps the arguments
            // as they were passed.
            if (modifierDefault != 0) {
                modifier = Modifiers.INSTANCE;
            }
            if (colorsDefault != 0) {
                colors = defaultColors;
            }
            // The flags are remapped to CardContainer's parameter order. The modifier slot moves
            // up by 3 (4 becomes 32), the colors slot moves down by 3 (32 becomes 4), and 0x180
            // fills the content slot.
            CardContainer(colors, modifier, ComposableLambdas.composableLambda(-250345048, new CardContent(1, content, colors), $composer), $composer, $dirty2 << 3 & 0x70 | ($dirty2 >> 3 & 0xe | 0x180));
        } else {
            $composer.skipToGroupEnd();
        }
        // These are captured after substitution, so the recompose block replays the values that
        // were actually used.
        ValueCodec finalModifier = modifier;
        LayoutScope finalColors = colors;
        RecomposeScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new CardRecompose(finalModifier, finalColors, content, $changed, $default);
        }
    }

    public static final void ToggleRow(String title, boolean checked, LayoutScope colors, ValueCodec modifier, Function3 leadingIcon, Function0 onCheckedChange, Composer $composer, int $changed) {
        $composer.startRestartGroup(-2001167027);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(checked) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(colors) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(leadingIcon) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onCheckedChange) ? 131072 : 65536;
        }
        // 0x12493 covers bit 0 and the "unchanged" bits of all six slots. 74898 (0x12492) means
        // all six parameters are unchanged, and only then is the body skipped.
        if ($composer.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            RowAlignment alignment = ShapeDefaults.rowAlignment;
            float spacing = ShapeDefaults.itemSpacing;
            SpacedArrangement arrangement = new SpacedArrangement(spacing, null);
            // The handler is rebuilt only when checked's slot is exactly 32 or onCheckedChange's
            // slot is exactly 131072, that is, marked changed.
            int toggleChanged = (($dirty & 0x70) == 32 ? 1 : 0) | ((0x70000 & $dirty) == 131072 ? 1 : 0);
            Object onToggle = $composer.rememberedValue();
            if (toggleChanged != 0 || onToggle == EmptyMarker.EMPTY) {
                onToggle = new ToggleAction(checked, onCheckedChange, 1);
                $composer.updateRememberedValue(onToggle);
            }
            // The row is made toggleable with checked and title, filled to the full width, given
            // size bounds 112, 48, 280 and 48, and padded horizontally by the item spacing.
            ValueCodec rowModifier = Paddings.symmetric(ColorScheme.sizeIn(SelectionControls.toggleable(modifier, checked, title, (Function0) onToggle).then(ColorScheme.FILL_MAX_WIDTH), 112.0F, 48.0F, 280.0F, 48.0F), spacing, 0.0F, 2);
            RowPolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, alignment, $composer, 54);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ValueCodec materialized = ModifierMaterializer.materialize($composer, rowModifier);
            NodeSetters.INSTANCE.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter measurePolicySetter = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(measurePolicySetter, $composer, rowPolicy);
            NodeSetter localMapSetter = NodeSetters.SET_LOCAL_MAP;
            Updaters.set(localMapSetter, $composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
            Updaters.set(keyHashSetter, $composer, keyHashValue);
            NodeInitializer hook = NodeSetters.ON_ATTACH;
            Updaters.init($composer, hook);
            NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
            Updaters.set(modifierSetter, $composer, materialized);
            // The two branches use neighbouring group keys, so adding or removing the icon
            // replaces the group instead of reusing it.
            if (leadingIcon == null) {
                $composer.startReplaceGroup(-1597947094);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1597947093);
                float iconPadding = ShapeDefaults.iconPadding;
                ValueCodec iconModifier = Paddings.edges(Modifiers.INSTANCE, iconPadding, 0.0F, iconPadding, iconPadding, 2);
                BoxPolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.boxAlignment, false);
                int iconKeyHash = Long.hashCode($composer.compoundKeyHash);
                LocalMap iconLocalMap = $composer.getCurrentCompositionLocalMap();
                ValueCodec iconMaterialized = ModifierMaterializer.materialize($composer, iconModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                Updaters.set(measurePolicySetter, $composer, boxPolicy);
                Updaters.set(localMapSetter, $composer, iconLocalMap);
                Updaters.set(keyHashSetter, $composer, iconKeyHash);
                Updaters.init($composer, hook);
                Updaters.set(modifierSetter, $composer, iconMaterialized);
                // The icon colour follows checked, and it is passed to leadingIcon wrapped in a
                // HashSeed.
                long iconColor = checked ? colors.checkedIconColor : colors.uncheckedIconColor;
                leadingIcon.invoke(new HashSeed(iconColor), $composer, 0);
                // end(true) closes the icon's box node, and end(false) closes the replace group
                // opened at 366.
                $composer.end(true);
                $composer.end(false);
            }
            long textColor = checked ? colors.checkedContentColor : colors.uncheckedContentColor;
            int textAlign = ShapeDefaults.textAlign;
            long textSize = ShapeDefaults.textSize;
            FontWeightValue textWeight = ShapeDefaults.textWeight;
            long textSpacing = ShapeDefaults.textSpacing;
            long textHeight = ShapeDefaults.textHeight;
            TextStyle style = new TextStyle(textColor, textSize, textWeight, textHeight, textAlign, textSpacing, 16613240);
            // A weight of 1 with fill gives the text the row's remaining width. The title's own
            // slot is passed through using $dirty & 0xe.
            TextComposables.basicText(title, new LayoutWeight(1.0F, true), style, 0, false, 1, 0, $composer, $dirty & 0xe | 0x180000, 952);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ToggleRowRecompose(title, checked, colors, modifier, leadingIcon, onCheckedChange, $changed);
        }
    }

    /** CardWithAction with the default colours. */
    public static final void CardWithAction(ValueCodec modifier, LayoutScope colors, Function3 content, Composer $composer, int $changed) {
        // Sets default bit 2 only when colors is null, so defaultColors replaces it. A null
        // modifier is passed through without bit 1 being set.
        CardWithAction(modifier, colors, content, $composer, $changed, colors == null ? 2 : 0);
    }
}
