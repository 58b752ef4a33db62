// Stands in for Compose's keyboard controller that delegates to the text input service: b shows the
// software keyboard, which the first commit's SessionLifecycleObserver does while a session is active.
package unnamed;

public final class gc0 implements vp2 {
    public final SessionLifecycleObserver inputService;

    public gc0(SessionLifecycleObserver inputService) {
        this.inputService = inputService;
    }

    public void b() {
        inputService.resumeIfActive();
    }
}
