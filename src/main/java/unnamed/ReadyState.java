/*
 * Value object wrapping a ResourceRegistry; the constructor's getClass call throws
 * NullPointerException on null, and equality and hashing delegate to that registry.
 */
package unnamed;

public final class ReadyState implements ReadyStateApi {
    public final ResourceRegistry assets;

    public ReadyState(ResourceRegistry assets) {
        assets.getClass();
        this.assets = assets;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        ReadyState readyState = (ReadyState) obj;
        if (!ObjectUtils.equal(this.assets, readyState.assets)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.assets.hashCode();
    }

    public final String toString() {
        // Prints as Ready(assets=...) using the registry's own toString.
        return "Ready(assets=" + this.assets + ")";
    }
}
