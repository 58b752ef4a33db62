// Stand-in for a centred placement whose size comes from a function of the layout scope. Only an
// unreached branch of SwitchLambda (case 27) uses it.
package unnamed;

import kotlin.jvm.functions.Function1;

public class LayoutSpec {
    public final Function1 sizeProvider;
    public final boolean useRounding;
    /** The extent a region copy places its target at. */
    public int size;

    public LayoutSpec(Function1 sizeProvider, boolean useRounding) {
        this.sizeProvider = sizeProvider;
        this.useRounding = useRounding;
    }
}
