// Stands in for the unknown library defaults object that DefaultsHolder shares and WindowFlags reads
// (DefaultsHolder names its class DefaultSpec, the name this code gives another class): its flags.
package unnamed;

public final class DefaultsValue {
    public final int flags;

    public DefaultsValue(int flags) {
        this.flags = flags;
    }
}
