package unnamed;

/**
 * What the bootstrap says about creating an account: the terms and privacy documents (version and
 * address), whether email registration and the secondary sign-up are offered, the eligibility
 * policy version, and the installation binding the setup requests carry.
 */
public final class SetupConfig {
    public final UrlInfo termsDocument;
    public final UrlInfo privacyDocument;
    public final boolean registrationEnabled;
    public final boolean secondaryActionVisible;
    public final String eligibilityPolicyVersion;
    public final Object binding;

    public SetupConfig(UrlInfo termsDocument, UrlInfo privacyDocument, boolean registrationEnabled, boolean secondaryActionVisible,
            String eligibilityPolicyVersion, Object binding) {
        this.termsDocument = termsDocument;
        this.privacyDocument = privacyDocument;
        this.registrationEnabled = registrationEnabled;
        this.secondaryActionVisible = secondaryActionVisible;
        this.eligibilityPolicyVersion = eligibilityPolicyVersion;
        this.binding = binding;
    }
}
