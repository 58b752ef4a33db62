/*
 * Maps each Proxy.Type ordinal to a case number, DIRECT to 1 and HTTP to 2, leaves other types at
 * 0, and skips constants missing at runtime.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypes {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] is = new int[Proxy.Type.values().length];
        try {
            is[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$java$net$Proxy$Type = is;
    }
}
