// Stand-in for a handler-driven ticker. Only an unreached branch of SwitchLambda (case 21) uses it.
package unnamed;

import android.os.Handler;

public class Ticker {
    public final Handler handler;

    public Ticker(Handler handler) {
        this.handler = handler;
    }
}
