// Stands in for libGDX's AssetLoaderParameters.
package unnamed;

public class LoaderParameters {
}
