/*
 * Value wrapper around an Android KeyEvent. Its equality, hash and text all delegate to the
 * wrapped event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent keyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.keyEvent = keyEvent;
    }

    public final boolean equals(Object obj) {
        // Any object that is not a wrapper, including null, is unequal.
        if (!(obj instanceof KeyEventWrapper)) {
            return false;
        }
        KeyEvent keyEvent = ((KeyEventWrapper) obj).keyEvent;
        return ObjectUtils.equal(this.keyEvent, keyEvent);
    }

    public final int hashCode() {
        return this.keyEvent.hashCode();
    }

    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.keyEvent + ')';
    }
}
