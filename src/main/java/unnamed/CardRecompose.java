package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart block of CardComponents.CardContainer (first constructor) and CardWithAction (second).
 */
public final class CardRecompose implements Function2 {
    public final LayoutScope colors;
    public final ValueCodec modifier;
    public final Function3 content;
    public final int changed;
    public final int defaults;
    public final boolean container;

    public CardRecompose(LayoutScope colors, ValueCodec modifier, ComposableContent content, int changed, int defaults) {
        this.colors = colors;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.container = true;
    }

    public CardRecompose(ValueCodec modifier, LayoutScope colors, Function3 content, int changed, int defaults) {
        this.colors = colors;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.container = false;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        int updated = KeyCodeMapper.updateChangedFlags(changed | 1);
        if (container) {
            CardComponents.CardContainer(colors, modifier, (ComposableContent) content, (Composer) composer, updated);
        } else {
            CardComponents.CardWithAction(modifier, colors, content, (Composer) composer, updated, defaults);
        }
        return Unit.INSTANCE;
    }
}
