// Stands in for androidx.compose.material3.TextFieldKt (TextField) over BasicTextField: an editable
// field that takes the focus when tapped, edits its value from key events, input methods and
// accessibility, and shows its label above the (transformed) value.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldKt {
    private TextFieldKt() {
    }

    static final class Element extends ModifierNodeElement {
        final String value;
        final Function1 onValueChange;
        final boolean enabled;
        final boolean password;
        final boolean singleLine;
        final KeyboardOptions keyboardOptions;
        final OptionalLayoutOwner keyboardActions;
        final long indicatorColor;
        final boolean isError;

        Element(String value, Function1 onValueChange, boolean enabled, boolean password, boolean singleLine, KeyboardOptions keyboardOptions,
                OptionalLayoutOwner keyboardActions, long indicatorColor, boolean isError) {
            this.value = value;
            this.onValueChange = onValueChange;
            this.enabled = enabled;
            this.password = password;
            this.singleLine = singleLine;
            this.keyboardOptions = keyboardOptions;
            this.keyboardActions = keyboardActions;
            this.indicatorColor = indicatorColor;
            this.isError = isError;
        }

        @Override
        public ModifierNode f() {
            EditNode node = new EditNode();
            node.element = this;
            node.text = value;
            return node;
        }

        @Override
        public void g(ModifierNode node) {
            ((EditNode) node).element = this;
            ((EditNode) node).text = value;
        }
    }

    /** The focus target of a field: holds the text being edited between compositions. */
    public static final class EditNode extends ModifierNode implements ModifierNode.Focus, ModifierNode.Pointer, ModifierNode.Semantics, ModifierNode.Draw {
        Element element;
        String text;
        boolean focused;

        public KeyboardOptions keyboardOptions() {
            return element.keyboardOptions;
        }

        private void change(String newText) {
            if (!element.enabled || newText.equals(text)) {
                return;
            }
            if (element.singleLine) {
                newText = newText.replace("\n", "");
            }
            text = newText;
            element.onValueChange.invoke(newText);
        }

        @Override
        public void onFocusChanged(boolean focused) {
            this.focused = focused;
            invalidateLayout();
        }

        public boolean onKey(KeyEvent event) {
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            int code = event.getKeyCode();
            if (code == KeyEvent.KEYCODE_DEL) {
                if (!text.isEmpty()) {
                    change(text.substring(0, text.offsetByCodePoints(text.length(), -1)));
                }
                return true;
            }
            if (code == KeyEvent.KEYCODE_ENTER && (element.singleLine || element.keyboardOptions.imeAction > 1)) {
                performImeAction();
                return true;
            }
            int character = event.getUnicodeChar();
            if (character != 0) {
                commitText(new String(Character.toChars(character)));
                return true;
            }
            return false;
        }

        /** Text committed by an input method, such as a keyboard. */
        public void commitText(CharSequence typed) {
            change(text + typed);
        }

        /** Runs the keyboard action of the field, as the IME action key does. */
        public void performImeAction() {
            if (element.keyboardActions != null && element.keyboardActions.value != null) {
                element.keyboardActions.value.invoke(this);
            }
        }

        @Override
        public boolean onPointerEvent(MotionEvent event, int width, int height) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && element.enabled && layoutNode != null
                    && layoutNode.getOwner() != null) {
                layoutNode.getOwner().requestFocusFor(this);
            }
            return element.enabled;
        }

        @Override
        public boolean mergeDescendants() {
            return true;
        }

        @Override
        public void applySemantics(SemanticsConfiguration config) {
            config.editableText = text;
            config.password = element.password;
            config.focusable = element.enabled;
            config.focused = focused;
            config.disabled = !element.enabled;
            config.setText = newText -> {
                change(String.valueOf(newText));
                return kotlin.Unit.INSTANCE;
            };
            config.onClick = () -> {
                if (layoutNode != null && layoutNode.getOwner() != null) {
                    layoutNode.getOwner().requestFocusFor(this);
                }
                return kotlin.Unit.INSTANCE;
            };
        }

        @Override
        public void draw(Canvas canvas, int width, int height, float density, Runnable drawContent) {
            drawContent.run();
            Paint paint = new Paint();
            paint.setColor(HashSeed.toArgb(element.indicatorColor));
            float thickness = (focused || element.isError ? 2f : 1f) * density;
            canvas.drawRect(0, height - thickness, width, height, paint);
        }
    }

    /**
     * TextField(value, onValueChange, modifier, enabled, textStyle, label, isError,
     * visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
     * shape, colors).
     */
    public static void textField(String value, Function1 onValueChange, ValueCodec modifier, boolean enabled, TextStyle textStyle,
            Function2 label, boolean isError, ContentProviderFactory visualTransformation, KeyboardOptions keyboardOptions,
            OptionalLayoutOwner keyboardActions, boolean singleLine, int maxLines, int minLines, ShapeSpec shape, TextFieldColors colors,
            Composer composer, int changed, int changed1) {
        composer.startRestartGroup(1859145987);
        Object slot = composer.nextSlot();
        if (slot == EmptyMarker.EMPTY) {
            slot = Snapshots.mutableStateOf(Boolean.FALSE);
            composer.updateValue(slot);
        }
        MutableState focusedState = (MutableState) slot;
        boolean focused = (Boolean) focusedState.getValue();
        TextFieldColors resolvedColors = colors != null ? colors : TextFieldColorsKt.defaultColors((TypeSettings) composer.consume(ThemeKt.LOCAL), composer);
        ContentProviderFactory transformation = visualTransformation != null ? visualTransformation : ContentProviderFactory.NONE;
        boolean password = transformation != ContentProviderFactory.NONE;
        String shown = transformation.create(new ConfigSource(value)).text.text;
        ValueCodec field = ColorScheme.sizeIn(modifier == null ? Modifiers.INSTANCE : modifier, 280f, 56f, Float.NaN, Float.NaN);
        field = Backgrounds.background(field, resolvedColors.containerColor(enabled, isError, focused), shape != null ? shape : ShapeSpec.RECTANGLE);
        field = ButtonComposables.onFocusChanged(field, hasFocus -> {
            focusedState.setValue(hasFocus);
            return kotlin.Unit.INSTANCE;
        });
        field = field.then(new Element(value, onValueChange, enabled, password, singleLine,
                keyboardOptions != null ? keyboardOptions : KeyboardOptions.DEFAULT, keyboardActions,
                resolvedColors.indicatorColor(enabled, isError, focused), isError));
        field = Paddings.padding(field, new PaddingValues(16f, 8f, 16f, 8f));
        TextStyle style = textStyle != null ? TextStyle.DEFAULT.merge(textStyle) : TypographySet.DEFAULT.bodyStyle;
        long textColor = resolvedColors.textColor(enabled, isError, focused);
        long labelColor = resolvedColors.labelColor(enabled, isError, focused);
        LayoutNode.emit(composer, new ColumnPolicy(Arrangements.top, Alignments.START), field, () -> {
            if (label != null) {
                composer.startInnerGroup(-1131540549);
                ScopeKey.provideAll(new ScopeKey.Provided[]{LocalContentColor.LOCAL.provides(new HashSeed(labelColor)),
                        TypographyKt.LOCAL.provides(TypographySet.DEFAULT)}, label, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startInnerGroup(-1131533046);
                composer.endGroup(false);
            }
            TextComposables.emitText(composer, shown, Modifiers.INSTANCE, style, textColor, !singleLine,
                    singleLine ? 1 : (maxLines > 0 ? maxLines : Integer.MAX_VALUE), false);
        });
        composer.endRestartGroup();
    }
}
