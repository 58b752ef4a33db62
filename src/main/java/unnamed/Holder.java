/*
 * Mutable holder for a single SettingsState reference that callers set and read.
 */
package unnamed;

public final class Holder {
    public SettingsState settings;
}
