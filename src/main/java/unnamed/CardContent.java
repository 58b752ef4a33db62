package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A card's body (kind 1): its content in the card's content colour.
 */
public final class CardContent implements Function3 {
    public final int kind;
    public final Function3 content;
    public final LayoutScope colors;

    public CardContent(int kind, Function3 content, LayoutScope colors) {
        this.kind = kind;
        this.content = content;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ScopeKey.provide(LocalContentColor.LOCAL.provides(new HashSeed(colors.uncheckedContentColor)), (Function2) (c, flags) -> {
            content.invoke(scope, c, changed);
            return Unit.INSTANCE;
        }, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
