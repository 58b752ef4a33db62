// Stands in for libGDX's AndroidApplicationConfiguration (the fields the host reads).
package unnamed;

public final class ApplicationConfig {
    public boolean audioDisabled = false;
    public Object resolutionStrategy = new ResolutionStrategy();
    public int r = 8;
    public int g = 8;
    public int b = 8;
    public int a = 0;
    public int depth = 16;
    public int stencil = 0;
}
