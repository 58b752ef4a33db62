// Stands in for the account screen's typed-secret holder (a char array wiped on stop).
package unnamed;

/** Characters of a secret typed by the user, overwritten in place when the screen stops. */
public final class SecretBuffer {
    public final char[] chars;

    public SecretBuffer(char[] chars) {
        this.chars = chars;
    }
}
