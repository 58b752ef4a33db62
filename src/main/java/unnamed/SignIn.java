package unnamed;

/**
 * Sign In with an existing account.
 */
public final class SignIn extends TitleAction {
    public static final SignIn INSTANCE = new SignIn();

    private SignIn() {
        super("sign_in");
    }
}
