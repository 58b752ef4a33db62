/*
 * Stores a flags value and six function or state arguments so they can be passed on later as a
 * two-argument function of a Composer and an int of changed bits. When invoked, it either forwards
 * everything to ComposeRenderer.render together with the live composer and 0, or skips the group.
 * Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda implements Function2 {

    public final int flags;

    public final Function2 content;

    public final Function3 composer;

    public final ContentState scope;

    public final Function2 header;

    public final Function2 footer;

    public final Function2 body;

    public ComposeContentLambda(int i, Function2 function2, Function3 coroutineScope, Function2 function22, Function2 function23, ContentState scope, Function2 body) {
        this.flags = i;
        this.content = function2;
        this.composer = coroutineScope;
        this.header = function22;
        this.footer = function23;
        this.scope = scope;
        this.body = body;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // The second argument arrives boxed as a Number, and only its low two bits are read.
        int resourceId = ((Number) o2).intValue();
        // shouldExecute receives bit 0 and whether the low two bits differ from 2. When it returns
        // false, nothing renders and skipToGroupEnd skips the group.
        int changed2 = resourceId & 1;
        int force = resourceId & 3;
        if (composer.shouldExecute(changed2, force != 2)) {
            // The stored fields go to render in the order the constructor received them, followed
            // by the live composer and 0.
            ComposeRenderer.render(
                this.flags,
                this.content,
                this.composer,
                this.header,
                this.footer,
                this.scope,
                this.body,
                composer,
                0
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
