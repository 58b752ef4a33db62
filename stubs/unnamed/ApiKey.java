// Stands in for Play Services' ApiKey, the key of a connected API.
package unnamed;

public final class ApiKey {
}
