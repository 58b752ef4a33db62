package unnamed;

import java.time.Instant;

/**
 * The installation-binding challenge from GET /v1/bootstrap and the three message versions that
 * prefix the signed proofs: begin (sign-in), request (mutations) and setup read (queries).
 */
public final class InstallationBinding {
    public final String value;
    public final Instant expiresAt;
    public final String beginPurpose;
    public final String requestPurpose;
    public final String setupReadPurpose;

    public InstallationBinding(String value, Instant expiresAt, String beginPurpose, String requestPurpose, String setupReadPurpose) {
        this.value = value;
        this.expiresAt = expiresAt;
        this.beginPurpose = beginPurpose;
        this.requestPurpose = requestPurpose;
        this.setupReadPurpose = setupReadPurpose;
    }
}
