// Stand-in for a Kotlin delegated-property reference of the semantics setters (only read, never
// used). Only unreached kinds of SqlTaskFunction (3 and 20) read them.
package unnamed;

public class DelegatedProperty {
    public final String name;

    public DelegatedProperty(String name) {
        this.name = name;
    }
}
