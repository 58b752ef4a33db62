// Stands in for Compose's recording input connection as a text input adapter updates it: its value,
// whether it is active, and whether (and with which token) the input method asked for extracted text.
package unnamed;

public final class ConnectionHolder {
    public EditorValue currentValue;
    public boolean active = true;
    public boolean extractRequested;
    public int extractToken;
}
