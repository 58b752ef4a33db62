// Stands in for a failure that carries a status code (KeyEventActionHandler keeps the first one in
// its Tracker).
package unnamed;

public class StatusException extends Exception {
    public final int code;

    public StatusException(int code) {
        super("status " + code);
        this.code = code;
    }
}
