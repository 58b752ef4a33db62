// Stands in for Compose ui's Modifier.layout (ScrollableStateContent's Providers.create): a layout
// modifier whose measure is the given (MeasureScope, Measurable, constraints) lambda.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class Providers {
    private Providers() {
    }

    public static ValueCodec create(ValueCodec modifier, Function3 measure) {
        return modifier.then(new Element(measure));
    }

    static final class Element extends BoundElement<Element> {
        final Function3 measure;

        Element(Function3 measure) {
            super(Node::new);
            this.measure = measure;
        }
    }

    static final class Node extends ElementNode<Element> implements ModifierNode.Layout {
        @Override
        public MeasureScope.Result measure(MeasureScope scope, Measurable measurable, long constraints) {
            return (MeasureScope.Result) element.measure.invoke(scope, measurable, constraints);
        }
    }
}
