// Stands in for Kotlin's compiled function-reference base (kotlin.jvm.internal.FunctionReferenceImpl)
// with the argument order this code's subclasses pass: arity, flags, owner, receiver, name,
// signature; the real (arity, owner, name, signature, flags) order is kept as well.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class BaseLambda extends FunctionReferenceImpl {
    public BaseLambda(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public BaseLambda(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
