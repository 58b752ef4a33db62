// Stands in for protobuf-lite's ExtensionRegistryFactory: the full ExtensionRegistry class when it is
// on the class path, else null.
package unnamed;

public final class ExtensionRegistryFactory {
    public static final Class a = find("com.google.protobuf.ExtensionRegistry");

    private ExtensionRegistryFactory() {
    }

    private static Class find(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
