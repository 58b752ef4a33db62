// Stands in for the gallery state ThemedContentLambda provides to its content through
// TransitionHelper.localState; the first commit names it nowhere else.
package unnamed;

public class GalleryStateHolder {
}
