// Stands in for androidx.compose.ui.input.pointer.PointerIcon, the marker type of pointer icons (AndroidPointerIcon).
package unnamed;

public interface PointerIcon {
}
