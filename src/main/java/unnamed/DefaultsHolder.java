/*
 * Shares one DefaultsValue constant, constructed with the argument 21.
 */
package unnamed;

public interface DefaultsHolder {
    public static final DefaultsValue DEFAULT = new DefaultsValue(21);
}
