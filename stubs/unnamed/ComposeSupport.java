// Stands in for androidx.compose.runtime.SnapshotStateKt.collectAsState (over the settings
// source) and androidx.compose.ui.layout.OnRemeasuredModifierKt (Modifier.onSizeChanged).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** The source's state; initial stands for it until the store has been read. */
    public static MutableState collectState(SettingsSource source, SettingsStore initial, Object context, Composer composer,
            int changed, int defaults) {
        if (source.state.getValue() == null) {
            source.state.setValue(initial);
        }
        return source.state;
    }

    static final class SizeElement extends BoundElement<SizeElement> {
        final Function1 onSizeChanged;

        SizeElement(Function1 onSizeChanged) {
            super(SizeNode::new);
            this.onSizeChanged = onSizeChanged;
        }
    }

    static final class SizeNode extends ElementNode<SizeElement> implements ModifierNode.Layout {
        private long size = -1L;

        @Override
        public MeasureScope.Result measure(MeasureScope scope, Measurable measurable, long constraints) {
            MeasuredNode placeable = measurable.measure(constraints);
            long newSize = PackedSizes.pack(placeable.width, placeable.height);
            if (newSize != size) {
                size = newSize;
                element.onSizeChanged.invoke(newSize);
            }
            return scope.placeAt(placeable, placeable.width, placeable.height, 0, 0);
        }
    }

    /** Calls onSizeChanged with the packed size (PackedSizes) each time the measured size changes. */
    public static ValueCodec modify(ValueCodec modifier, Function1 onSizeChanged) {
        return modifier.then(new SizeElement(onSizeChanged));
    }
}
