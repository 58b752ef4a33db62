/*
 * Shared function object for a reference to StringUtils.isNotEmpty, usable wherever a one-argument
 * Kotlin function is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IsNotEmptyReference extends BaseLambda implements Function1 {
    public static final IsNotEmptyReference INSTANCE = new IsNotEmptyReference(1, StringUtils.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    @Override // unnamed.Continuation2
    public final Object invoke(Object obj) {
        // The argument must be a non-null String, because another type fails the cast and null
        // fails getClass. An empty string yields false, and "a" yields true.
        String text = (String) obj;
        text.getClass();
        return Boolean.valueOf(text.length() > 0);
    }

    public IsNotEmptyReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
