// Stands in for Play Services' Feature (minified pm0), an optional API feature.
package unnamed;

public final class pm0 {
}
