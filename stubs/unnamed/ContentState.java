// Stands in for androidx.compose.foundation.layout.WindowInsets as Scaffold hands its content
// window insets on (ComposeContentLambda); the Scaffold stand-in, ComposeRenderer, lays out inside
// the host view, which has no system bars here, so no member is read.
package unnamed;

public interface ContentState {
}
