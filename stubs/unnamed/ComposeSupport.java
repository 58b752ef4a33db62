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

    static final class SizeElement extends xm1 {
        final Function1 onSizeChanged;

        SizeElement(Function1 onSizeChanged) {
            this.onSizeChanged = onSizeChanged;
        }

        @Override
        public sm1 f() {
            SizeNode node = new SizeNode();
            node.element = this;
            return node;
        }

        @Override
        public void g(sm1 node) {
            ((SizeNode) node).element = this;
        }
    }

    static final class SizeNode extends sm1 implements sm1.Layout {
        SizeElement element;
        private long size = -1L;

        @Override
        public MeasureScope.Result measure(MeasureScope scope, Measurable measurable, long constraints) {
            MeasuredNode placeable = measurable.measure(constraints);
            long newSize = PackedSizes.pack(placeable.width, placeable.height);
            if (newSize != size) {
                size = newSize;
                element.onSizeChanged.invoke(newSize);
            }
            return scope.layout(placeable.width, placeable.height, null, placement -> {
                ((MeasureScope.Placement) placement).place(placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** Calls onSizeChanged with the packed size (PackedSizes) each time the measured size changes. */
    public static ValueCodec modify(ValueCodec modifier, Function1 onSizeChanged) {
        return modifier.then(new SizeElement(onSizeChanged));
    }
}
