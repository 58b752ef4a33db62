// Stands in for the four composable lambda singletons StoragePolicies wraps in ComposableContent; their
// bodies are not given here and nothing invokes them.
package unnamed;

public enum PolicyMode {
    DEFAULT, FAST, STRICT, LAZY
}
