// Stands in for Compose's TextInputService: the platform text input service and the session that
// is open on it, if any.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class TextInputService {
    public final PlatformTextInputService service;
    public final AtomicReference state = new AtomicReference();

    public TextInputService(PlatformTextInputService service) {
        this.service = service;
    }
}
