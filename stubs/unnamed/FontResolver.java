// Stands in for Compose's FontFamily.Resolver as the text layout types carry it (nothing resolves fonts through it here).
package unnamed;

public interface FontResolver {
}
