// Stands in for Compose UI's TextToolbar as FloatingTextToolbar implements it: show the toolbar for
// a request until another request or a hide replaces it.
package unnamed;

import kotlin.coroutines.Continuation;

public interface TextToolbar {
    Object awaitShow(ShowAction showAction, Continuation continuation);
}
