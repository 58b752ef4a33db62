// Stands in for the gallery state ThemedContentLambda provides to its content through
// TransitionHelper.localState; nothing else names it.
package unnamed;

public class GalleryStateHolder {
}
