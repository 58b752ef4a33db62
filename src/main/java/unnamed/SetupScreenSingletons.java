package unnamed;

import com.sytarix.bannerandbarter.R;

/**
 * The account screens' fixed button labels and field labels, each one composable lambda.
 */
public final class SetupScreenSingletons {
    public static final ComposableContent consentContent = new ComposableContent(new StringResourceTextLambda(25), false, 1426581561);
    public static final ComposableContent createAccountContent = new ComposableContent(new StringResourceTextLambda(25), false, -1838712405);
    public static final ComposableContent verifyContent = new ComposableContent(new StringResourceTextLambda(27), false, 1219567950);
    public static final ComposableContent changeEmailContent = new ComposableContent(new StringResourceTextLambda(28), false, -1262131215);
    public static final ComposableContent completeContent = new ComposableContent(new StringResourceTextLambda(3), false, -1027744395);
    public static final ComposableContent secondaryContent = new ComposableContent(new StringResourceTextLambda(12), false, 662102312);
    public static final ComposableContent codeLabel = new ComposableContent(new ActionDispatcher(18), false, 1893413373);
    public static final ComposableContent passwordLabel = new ComposableContent(new ActionDispatcher(13), false, -1405264118);
    public static final ComposableContent confirmPasswordLabel = new ComposableContent(new ActionDispatcher(17), false, -538418209);
    public static final ComposableContent retryContent = new ComposableContent(new StringResourceTextLambda(3), false, -1386270826);
    public static final ComposableContent finishContent = new ComposableContent(new StringResourceTextLambda(19), false, 1877004583);
    public static final ComposableContent checkStatusContent = new ComposableContent(new StringResourceTextLambda(5), false, 1113427712);
    public static final ComposableContent returnContent = new ComposableContent(new StringResourceTextLambda(6), false, -1922012487);
    public static final ComposableContent previousContent = new ComposableContent(new StringResourceTextLambda(7), false, 1501396950);
    public static final ComposableContent resetContent = new ComposableContent(
            (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
                TextComposables.text(StringResources.stringResource(R.string.settings_reset_section, (Composer) composer), null, 0L, 0L, null, 0L, 0L,
                        0, false, 0, 0, null, (Composer) composer, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }, false, -1524932452);

    private SetupScreenSingletons() {
    }
}
