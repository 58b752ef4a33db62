/*
 * Wraps the owner's close operation as a function reference. logLifecycle closes the owner's
 * connection with reason "lifecycle" and code 1000, and equality and hashing go through the
 * reference that getReference builds.
 */
package unnamed;

import kotlin.Function;

public final class CloseReference implements ReferenceAdapter {
    public final HttpGlottalStopLogger owner;
    
    public CloseReference(HttpGlottalStopLogger owner) {
        super();
        this.owner = owner;
    }
    
    /**
     * Casts the owner's connection to SocketSession, so any other connection type fails with
     * ClassCastException.
     */
    public final void logLifecycle() {
        ((SocketSession) this.owner.connection).close("lifecycle", 1000);
    }
    
    @Override
    public final Function getReference() {
        // A new reference is built on each call; equals and hashCode compare these references
        // rather than the owner field directly.
        return new BaseLambda(0, 0, HttpGlottalStopLogger.class, this.owner, "close", "close()V");
    }
    
    @Override
    public final boolean equals(Object other) {
        // Two adapters are equal when their references are equal; an object of any other type is
        // never equal.
        if (other instanceof CloseReference) {
            return this.getReference().equals(((ReferenceAdapter) other).getReference());
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return this.getReference().hashCode();
    }
}
