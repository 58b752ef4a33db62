// Stands in for Compose animation's AnimatedContentTransitionScopeImpl, the scope AnimatedContent
// hands its transition spec and content (ScrollableStateContent): the transition it runs on.
package unnamed;

public final class AnimatedContentScope {
    public final Transition transition;

    public AnimatedContentScope(Transition transition) {
        this.transition = transition;
    }
}
