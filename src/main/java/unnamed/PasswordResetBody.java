package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** Body of POST /v1/password-recovery/resets: the token from the reset link, its revision and the new password. */
public final class PasswordResetBody {
    public static final SerializerCompanion2 Companion = new SerializerCompanion2();
    public final String resetToken;
    public final long expectedResetRevision;
    public final String newPassword;

    public PasswordResetBody(String resetToken, long expectedResetRevision, String newPassword) {
        this.resetToken = resetToken;
        this.expectedResetRevision = expectedResetRevision;
        this.newPassword = newPassword;
    }

    /** Used by the serializer; seen has one bit per field read, and all three are required. */
    public PasswordResetBody(int seen, long expectedResetRevision, String resetToken, String newPassword) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, PasswordResetBodySerializer.INSTANCE.getDescriptor());
        }
        this.resetToken = resetToken;
        this.expectedResetRevision = expectedResetRevision;
        this.newPassword = newPassword;
    }
}
