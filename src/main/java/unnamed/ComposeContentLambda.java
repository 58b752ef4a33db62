package unnamed;

public final class ComposeContentLambda implements Function2 {

    public final int flags;

    public final Function2 content;

    public final m10 composer;

    public final ContentState scope;

    public final Function2 header;

    public final Function2 footer;

    public final Function2 body;

    public ComposeContentLambda(int i, Function2 function2, m10 coroutineScope, Function2 function22, Function2 function23, ContentState scope, Function2 body) {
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
        sx0 composer = (sx0) o;
        int resourceId = ((Number) o2).intValue();
        // P receives bit 0 and whether the low two bits differ from 2. When P returns false,
        // nothing renders and S() skips the group.
        int changed2 = resourceId & 1;
        int force = resourceId & 3;
        if (composer.P(changed2, force != 2)) {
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
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
