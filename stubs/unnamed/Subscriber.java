// Stands in for the receiver of UiSkinLoader modes 3 and 4 (suspending references nothing builds).
package unnamed;

public final class Subscriber {
}
