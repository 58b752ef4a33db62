// Stands in for the enum of kinds that a runtime spec annotation names.
package unnamed;

public enum SpecKind {
    DEFAULT
}
