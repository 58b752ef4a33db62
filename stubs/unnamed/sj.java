// Stands in for Play Services' ApiKey (minified sj), the key of a connected API.
package unnamed;

public final class sj {
}
