/*
 * Base that stores one two-argument function, fixed at construction, for subclasses.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ConfigHolder {
    public final Function2 config;

    public ConfigHolder(Function2 config) {
        this.config = config;
    }
}
