// Stands in for libGDX's Files.FileType.
package unnamed;

public enum FileKind {
    Classpath,
    Internal,
    External,
    Absolute,
    Local
}
