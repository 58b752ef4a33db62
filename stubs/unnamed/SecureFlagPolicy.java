// Stands in for Compose's SecureFlagPolicy: whether a popup or dialog window sets FLAG_SECURE
// (Inherit takes it from the parent window).
package unnamed;

public enum SecureFlagPolicy {
    Inherit, SecureOn, SecureOff
}
