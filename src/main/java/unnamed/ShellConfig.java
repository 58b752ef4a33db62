package unnamed;

/** The account server's bootstrap policy (GET /v1/bootstrap) as the shell uses it. */
public final class ShellConfig {
    public final String region;
    public final String minimumClientVersion;
    public final String eligibilityPolicyVersion;
    public final UrlInfo terms;
    public final UrlInfo privacy;
    public final boolean emailEnabled;
    public final boolean googleEnabled;
    public final String recoveryLinkOrigin;
    public final InstallationBinding binding;

    public ShellConfig(String region, String minimumClientVersion, String eligibilityPolicyVersion, UrlInfo terms, UrlInfo privacy,
            boolean emailEnabled, boolean googleEnabled, String recoveryLinkOrigin, InstallationBinding binding) {
        this.region = region;
        this.minimumClientVersion = minimumClientVersion;
        this.eligibilityPolicyVersion = eligibilityPolicyVersion;
        this.terms = terms;
        this.privacy = privacy;
        this.emailEnabled = emailEnabled;
        this.googleEnabled = googleEnabled;
        this.recoveryLinkOrigin = recoveryLinkOrigin;
        this.binding = binding;
    }
}
