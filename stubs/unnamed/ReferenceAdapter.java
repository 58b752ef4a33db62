// Stands in for kotlin.jvm.internal.FunctionAdapter: a SAM wrapper that exposes the function
// reference it wraps, so wrappers of the same reference are equal.
package unnamed;

public interface ReferenceAdapter {
    kotlin.Function getReference();
}
