// Stands in for protobuf-lite's ExtensionRegistryFactory: the full ExtensionRegistry class when it is
// on the class path, else null.
package unnamed;

public final class dm0 {
    public static final Class a = find("com.google.protobuf.ExtensionRegistry");

    private dm0() {
    }

    private static Class find(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
