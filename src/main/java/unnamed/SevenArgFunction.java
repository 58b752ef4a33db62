package unnamed;

/** A composable row body with its label, enabled flag, layout scope, content and action (ContentLambda3). */
public interface SevenArgFunction {
    Object invoke(Object label, Boolean enabled, Object scope, Object content, Object action, Composer composer, Integer changed);
}
