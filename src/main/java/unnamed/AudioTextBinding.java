package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The screen that shows audio captions now: key identifies the owner (only it may release the
 * binding), output receives each AudioTextRequest.
 */
public final class AudioTextBinding {
    public final Object key;
    public final Function1 output;

    public AudioTextBinding(Object key, Function1 output) {
        this.key = key;
        this.output = output;
    }
}
