// Stands in for libGDX's AndroidApplicationConfiguration (the fields the host reads).
package unnamed;

public final class ApplicationConfig {
    public boolean audioDisabled = false;
    public Object resolutionStrategy = new ResolutionStrategy();
}
