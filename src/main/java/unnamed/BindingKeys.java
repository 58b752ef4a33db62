package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Key selectors of catalog bindings.
 */
public final class BindingKeys {
    public static final Function1 AUDIO_ID = binding -> ((AudioBinding) binding).audioId;

    private BindingKeys() {
    }
}
