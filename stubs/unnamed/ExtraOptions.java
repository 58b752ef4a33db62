// Stands in for libGDX's CubemapLoader.CubemapParameter.
package unnamed;

public class ExtraOptions extends LoaderParameters {
}
