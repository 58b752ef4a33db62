/*
 * Property reference for a synthetic Java property, with no bound receiver. get and invoke both go
 * through checkSupported, and reading the property always ends in an exception.
 */
package unnamed;

public class SyntheticPropertyReference extends PropertyReferenceBase implements PropertyAccessor {
    public SyntheticPropertyReference(Class owner, String name, String signature, int flags) {
        super(CallableRef.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public final ReflectionTarget reflect() {
        // Touches Reflection.factory, which makes sure its class is loaded, then returns this
        // unchanged.
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public Object get(Object obj) {
        checkSupported();
        throw null;
    }

    @Override
    public final void checkSupported() {
        // Top-level references fail immediately with UnsupportedOperationException.
        if (this.isTopLevel) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        // When getReflected returns this, no reflection implementation is available, and that is
        // reported with ReflectionUnavailableException. Otherwise the check is passed on to the
        // reflected object.
        ReflectionTarget reflected = getReflected();
        if (reflected == this) {
            throw new ReflectionUnavailableException("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((PropertyAccessor) ((ReflectionBridge) reflected)).checkSupported();
    }

    @Override // unnamed.Continuation2
    public final Object invoke(Object obj) {
        return get(obj);
    }
}
