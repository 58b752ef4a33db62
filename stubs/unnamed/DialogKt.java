// Stands in for androidx.compose.ui.window.AndroidDialog_androidKt (Dialog) with material3's
// BasicAlertDialog: its content is drawn over everything else in the host, centred on a scrim, in
// a surface; a tap on the scrim dismisses it.
package unnamed;

import android.view.MotionEvent;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogKt {
    /** Policy of the node that anchors a dialog: it takes no room where it is composed. */
    public static final MeasurePolicy OVERLAY_POLICY = new MeasurePolicy() {
        @Override
        public MeasureScope.Result measure(MeasureScope scope, List<? extends Measurable> children, long constraints) {
            return scope.layout(0, 0, null, null);
        }
    };

    private DialogKt() {
    }

    /** Takes every touch on the scrim; a tap dismisses the dialog. */
    static final class Scrim extends BoundElement<Scrim> {
        final Function0 onDismiss;

        Scrim(Function0 onDismiss) {
            super(Node::new);
            this.onDismiss = onDismiss;
        }

        static final class Node extends ElementNode<Scrim> implements ModifierNode.Pointer {
            @Override
            public boolean onPointerEvent(MotionEvent event, int width, int height) {
                if (event.getActionMasked() == MotionEvent.ACTION_UP && element.onDismiss != null) {
                    element.onDismiss.invoke();
                }
                return true;
            }
        }
    }

    public static void dialog(Function0 onDismiss, ValueCodec modifier, Object properties, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1934089211);
        TypeSettings scheme = (TypeSettings) composer.consume(ThemeKt.LOCAL);
        LayoutNode.emit(composer, OVERLAY_POLICY, Modifiers.INSTANCE, () -> {
            ValueCodec scrim = Backgrounds.background(ColorScheme.FILL_MAX_SIZE, MetaState.toColor(0x99000000L), ShapeSpec.RECTANGLE)
                    .then(new Scrim(onDismiss));
            LayoutNode.emit(composer, new BoxPolicy(Alignments.CENTER, false), scrim, () -> {
                ValueCodec surface = Paddings.all(Backgrounds.background(ColorScheme.sizeIn(modifier == null ? Modifiers.INSTANCE : modifier,
                        280f, Float.NaN, 560f, Float.NaN), scheme.surface, new RoundedShape(28f)), 24f);
                LayoutNode.emit(composer, new BoxPolicy(Alignments.TOP_START, false), surface, () ->
                        ScopeKey.provide(LocalContentColor.LOCAL.provides(new HashSeed(scheme.onSurface)), content, composer, 0));
            });
        });
        composer.endRestartGroup();
    }
}
