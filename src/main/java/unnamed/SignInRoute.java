package unnamed;

/** The sign-in screen of the account activity; never restored. */
public final class SignInRoute extends ShellRoute {
    public static final SignInRoute INSTANCE = new SignInRoute();

    private SignInRoute() {
        super("sign_in");
    }
}
