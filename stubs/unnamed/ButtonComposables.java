// Stands in for androidx.compose.material3.ButtonKt (Button, OutlinedButton) and
// androidx.compose.ui.focus.FocusChangedModifierKt (Modifier.onFocusChanged).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ButtonComposables {
    private ButtonComposables() {
    }

    static final class FocusElement extends BoundElement<FocusElement> {
        final Function1 onFocusChanged;

        FocusElement(Function1 onFocusChanged) {
            super(FocusNode::new);
            this.onFocusChanged = onFocusChanged;
        }
    }

    /** Hears focus changes of the focusable nodes it wraps; it takes no focus itself. */
    static final class FocusNode extends ElementNode<FocusElement> implements ModifierNode.Focus {
        @Override
        public void onFocusChanged(boolean focused) {
            element.onFocusChanged.invoke(focused);
        }
    }

    /** The handler gets a Boolean: whether the wrapped content holds the focus. */
    public static ValueCodec onFocusChanged(ValueCodec modifier, Function1 onFocusChanged) {
        return modifier.then(new FocusElement(onFocusChanged));
    }

    /**
     * Button: a clickable surface in the container colour, its content in a centred row with the
     * content colour. Bits of defaults mark omitted arguments (4 enabled, 8 shape, 0x10 colors,
     * 0x80 padding, 0x100 interaction source).
     */
    public static void button(Function0 onClick, ValueCodec modifier, boolean enabled, ShapeSpec shape, ButtonColors colors,
            Object elevation, Object border, PaddingValues contentPadding, InteractionSource interactionSource, Function3 content,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(650121315);
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        ShapeSpec resolvedShape = (defaults & 8) != 0 || shape == null ? new RoundedShape(20f) : shape;
        ButtonColors resolvedColors = (defaults & 0x10) != 0 || colors == null
                ? ButtonColorsKt.defaultColors((TypeSettings) composer.consume(ThemeKt.LOCAL)) : colors;
        PaddingValues padding = (defaults & 0x80) != 0 || contentPadding == null ? ButtonColorsKt.DEFAULT_PADDING : contentPadding;
        emitButton(onClick, modifier, isEnabled, resolvedShape, resolvedColors, null, padding, interactionSource, content, composer);
        composer.endRestartGroup();
    }

    /** OutlinedButton: a transparent button with an outline. */
    public static void outlinedButton(Function0 onClick, ValueCodec modifier, boolean enabled, ShapeSpec shape, ButtonColors colors,
            Object border, PaddingValues contentPadding, Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(-1694808287);
        TypeSettings scheme = (TypeSettings) composer.consume(ThemeKt.LOCAL);
        ShapeSpec resolvedShape = shape == null ? new RoundedShape(20f) : shape;
        ButtonColors resolvedColors = colors == null ? new ButtonColors(HashSeed.TRANSPARENT, scheme.primary, HashSeed.TRANSPARENT,
                HashSeed.withAlpha(0.38f, scheme.onSurface)) : colors;
        PaddingValues padding = contentPadding == null ? ButtonColorsKt.DEFAULT_PADDING : contentPadding;
        emitButton(onClick, modifier, enabled, resolvedShape, resolvedColors, new Border(resolvedShape, true, scheme.outline, scheme.outline),
                padding, null, content, composer);
        composer.endRestartGroup();
    }

    private static void emitButton(Function0 onClick, ValueCodec modifier, boolean enabled, ShapeSpec shape, ButtonColors colors,
            Border border, PaddingValues padding, InteractionSource interactionSource, Function3 content, Composer composer) {
        long container = enabled ? colors.containerColor : colors.disabledContainerColor;
        long contentColor = enabled ? colors.contentColor : colors.disabledContentColor;
        ValueCodec surface = ColorScheme.sizeIn(modifier == null ? Modifiers.INSTANCE : modifier, 58f, 40f, Float.NaN, Float.NaN);
        surface = Backgrounds.background(surface, container, shape);
        if (border != null) {
            surface = surface.then(border);
        }
        surface = SelectionControls.clickable(surface, enabled, new RoleHolder(0), interactionSource, onClick);
        LayoutNode.emit(composer, new RowPolicy(Arrangements.center, Alignments.CENTER_VERTICALLY), Paddings.padding(surface, padding), () ->
                ScopeKey.provide(LocalContentColor.LOCAL.provides(new HashSeed(contentColor)), (c, flags) -> {
                    content.invoke(TextScope.INSTANCE, c, 6);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0));
    }
}
