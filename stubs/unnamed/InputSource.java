// Stands in for Compose UI's PointerInputScope, the pointer input a gesture state reads from.
package unnamed;

public interface InputSource {
}
