// Stands in for the library object kept in AccountStateLoader.kt's top-level `store` property, which
// nothing sets or reads (only that unreached property uses this class).
package unnamed;

public final class Store {
}
