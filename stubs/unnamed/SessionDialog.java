// Stands in for Play Services' sign-in hub callbacks: the activity whose sign-in they end
// (JsonValueWriter, state 2).
package unnamed;

public class SessionDialog {
    public Object activity;
}
