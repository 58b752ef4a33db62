/*
 * ConfigHolder variant whose only addition is a constructor taking a two-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FunctionConfigHolder extends ConfigHolder {
    public FunctionConfigHolder(Function2 function2) {
        super(function2);
    }
}
