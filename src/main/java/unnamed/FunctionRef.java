package unnamed;

import com.sytarix.bannerandbarter.platform.MainActivity;

import kotlin.jvm.functions.Function1;

/**
 * A callable reference with one argument (arity 1): kind 8 is MainActivity::localizeAudioText.
 */
public final class FunctionRef implements Function1 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        return ((MainActivity) receiver).localizeAudioText((String) argument);
    }
}
