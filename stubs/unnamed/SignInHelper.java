// Stands in for Play Services' sign-in helper that JsonValueWriter's state 2 is built with (and
// does not keep).
package unnamed;

public class SignInHelper {
}
