// Stands in for the composable that ContentLambda2 restarts (host.b): a container over its style, modifier,
// enabled flag, shape and colors. No body of it is given here; the stand-in composes the
// content it is given.
package unnamed;

import kotlin.jvm.functions.Function2;

public class in2 {
    public void b(vn2 style, ValueCodec modifier, boolean enabled, cn2 shape, Function2 content, mu0 colors, float startPadding,
            float endPadding, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
