// Stands in for Compose UI's named window insets type (status bars, IME, ...).
package unnamed;

public final class InsetsTypeImpl extends InsetsType {
    public final String name;

    public InsetsTypeImpl(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
