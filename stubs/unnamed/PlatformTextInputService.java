// Stands in for Compose's PlatformTextInputService as the keyboard controller calls it: stop hides
// the software keyboard, resume shows it.
package unnamed;

public interface PlatformTextInputService {
    void stop();

    void resume();
}
