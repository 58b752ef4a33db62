/*
 * Implements a one-argument Kotlin function whose behaviour is chosen by an integer kind fixed at
 * construction, so one class serves many small callbacks. Most kinds take a ColumnReceiver and
 * either pass it to ColumnRegistry.configure with mode 0 or 1, reset it, or leave it alone. Other
 * kinds clear a flag, format a byte as hex, halve a float or return constants. Kind 22 turns a
 * JSON configuration response into a ShellConfig after a chain of checks, and kind 23 extracts an
 * AccountStatus. A call returns Unit unless its case produces a value, and any exception is
 * rethrown without wrapping.
 */
package unnamed;

import com.sytarix.bannerandbarter.platform.AccountActivity;

import java.net.URI;
import java.time.Instant;
import java.util.Arrays;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ConfigDispatcher implements Function1 {
    /**
     * Chooses the case in invoke and never changes, so an instance always performs the same
     * conversion; values 0 to 28 have their own case, and any other value falls to default, which
     * expects a Long.
     */
    public final int kind;

    public ConfigDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object value) {
        // Any failure below, including a ClassCastException when value is not the type a case
        // expects, leaves invoke through the catch unchanged.
        try {
            Object result;
            switch (this.kind) {
                case 0: {
                    // Cases 0 and 1 only cast the argument: a non-ColumnReceiver throws
                    // ClassCastException, null passes the cast, and nothing else happens.
                    ColumnReceiver receiver = (ColumnReceiver) value;
                    result = Unit.INSTANCE;
                    return result;
                }
                case 1: {
                    ColumnReceiver receiver = (ColumnReceiver) value;
                    result = Unit.INSTANCE;
                    return result;
                }
                case 2: {
                    ColumnReceiver receiver = (ColumnReceiver) value;
                    int stable = AccountActivity.STABLE;
                    // Calling getClass() acts as a null check, so a null receiver throws
                    // NullPointerException before ColumnRegistry is reached; the later cases use
                    // it the same way.
                    receiver.getClass();
                    // Cases 2, 3, 12, 14, 16 and 19 call configure with 0, while cases 11, 13, 17,
                    // 18 and 20 pass 1 instead.
                    ColumnRegistry.configure(receiver, 0);
                    result = Unit.INSTANCE;
                    return result;
                }
                case 3: {
                    ColumnReceiver receiver = (ColumnReceiver) value;
                    receiver.getClass();
                    ColumnRegistry.configure(receiver, 0);
                    result = Unit.INSTANCE;
                    return result;
                }
                case 4: {
                    ColumnReceiver receiver = (ColumnReceiver) value;
                    receiver.getClass();
                    // Cases 4 to 7, 9, 10 and 15 reset the receiver rather than configure it.
                    ColumnRegistry.reset(receiver);
                    result = Unit.INSTANCE;
                    return result;
                }
                case 5: {
                    ColumnReceiver receiver = (ColumnReceiver) value;
                    receiver.getClass();
                    ColumnRegistry.reset(receiver);
                    result = Unit.INSTANCE;
                    return result;
                }
                case 6: {
                    ColumnReceiver receiver = (ColumnReceiver) value;
                    receiver.getClass();
                    ColumnRegistry.reset(receiver);
                    result = Unit.INSTANCE;
                    return result;
                }
                case 7: {
                    ColumnReceiver receiver = (ColumnReceiver) value;
                    receiver.getClass();
                    ColumnRegistry.reset(receiver);
                    result = Unit.INSTANCE;
                    return result;
                }
                // Case 8 only checks that the Boolean is non-null and ignores its value.
                case 8:
                    ((Boolean) value).getClass();
                    result = Unit.INSTANCE;
                    return result;
                case 9: {
                    ColumnReceiver receiver = (ColumnReceiver) value;
                    receiver.getClass();
                    ColumnRegistry.reset(receiver);
                    result = Unit.INSTANCE;
                    return result;
                }
                case 10: {
                    ColumnReceiver receiver = (ColumnReceiver) value;
                    receiver.getClass();
                    ColumnRegistry.reset(receiver);
                    result = Unit.INSTANCE;
                    return result;
                }
                case 11: {
                    ColumnReceiver receiver = (ColumnReceiver) value;
                    receiver.getClass();
                    ColumnRegistry.configure(receiver, 1);
                    result = Unit.INSTANCE;
                    return result;
                }
                case 12: {
                    ColumnReceiver receiver = (ColumnReceiver) value;
                    receiver.getClass();
                    ColumnRegistry.configure(receiver, 0);
                    result = Unit.INSTANCE;
                    return result;
                }
                case 13: {
                    ColumnReceiver receiver = (ColumnReceiver) value;
                    receiver.getClass();
                    ColumnRegistry.configure(receiver, 1);
                    result = Unit.INSTANCE;
                    return result;
                }
                case 14: {
                    ColumnReceiver receiver = (ColumnReceiver) value;
                    receiver.getClass();
                    ColumnRegistry.configure(receiver, 0);
                    result = Unit.INSTANCE;
                    return result;
                }
                case 15: {
                    ColumnReceiver receiver = (ColumnReceiver) value;
                    receiver.getClass();
                    ColumnRegistry.reset(receiver);
                    result = Unit.INSTANCE;
                    return result;
                }
                case 16: {
                    ColumnReceiver receiver = (ColumnReceiver) value;
                    receiver.getClass();
                    ColumnRegistry.configure(receiver, 0);
                    result = Unit.INSTANCE;
                    return result;
                }
                case 17: {
                    ColumnReceiver receiver = (ColumnReceiver) value;
                    receiver.getClass();
                    ColumnRegistry.configure(receiver, 1);
                    result = Unit.INSTANCE;
                    return result;
                }
                case 18: {
                    ColumnReceiver receiver = (ColumnReceiver) value;
                    receiver.getClass();
                    ColumnRegistry.configure(receiver, 1);
                    result = Unit.INSTANCE;
                    return result;
                }
                case 19: {
                    ColumnReceiver receiver = (ColumnReceiver) value;
                    receiver.getClass();
                    ColumnRegistry.configure(receiver, 0);
                    result = Unit.INSTANCE;
                    return result;
                }
                case 20: {
                    ColumnReceiver receiver = (ColumnReceiver) value;
                    receiver.getClass();
                    ColumnRegistry.configure(receiver, 1);
                    result = Unit.INSTANCE;
                    return result;
                }
                case 21: {
                    FlagHolder holder = (FlagHolder) value;
                    holder.getClass();
                    // Case 21 turns the holder's flag off in place and never sets it back to true.
                    holder.enabled = false;
                    return Unit.INSTANCE;
                }
                case 22: {
                    JsonObject response = (JsonObject) value;
                    response.getClass();
                    // Case 22 checks the response in this order: protocol version, supported
                    // content and rules versions, optional recovery origin, binding algorithm,
                    // challenge format, expiry, then message versions. Each failed check calls
                    // Checks.failRequirement, and if that call returns, the method returns null.
                    String protocolVersion = JsonFieldsKt.getString(response, "protocolVersion");
                    result = null;
                    if (Intrinsics.areEqual(protocolVersion, "1")) {
                        Object supportedElement = response.get("supported");
                        // A response without a supported key makes getClass() throw
                        // NullPointerException, so that object is required.
                        supportedElement.getClass();
                        JsonObject supported = JsonElementKt.getJsonObject((JsonElement) supportedElement);
                        // Both lists must contain the exact expected identifier, and extra entries
                        // are allowed.
                        if (JsonFieldsKt.getStringList(supported, "contentVersions").contains("shell-assets.v1")) {
                            if (JsonFieldsKt.getStringList(supported, "rulesVersions").contains("account-shell.v1")) {
                                Object policyElement = response.get("policy");
                                policyElement.getClass();
                                JsonObject policy = JsonElementKt.getJsonObject((JsonElement) policyElement);
                                // The origin is optional: a missing key and an explicit JSON null
                                // both leave recoveryLinkOrigin null, which skips the URI check
                                // and reaches ShellConfig as null.
                                JsonElement originElement = (JsonElement) policy.get("recoveryLinkOrigin");
                                String recoveryLinkOrigin;
                                if (originElement != null) {
                                    JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(originElement);
                                    recoveryLinkOrigin = primitive instanceof JsonNull ? null : primitive.getContent();
                                } else {
                                    recoveryLinkOrigin = null;
                                }
                                if (recoveryLinkOrigin != null) {
                                    // Malformed text makes the URI constructor throw, which ends
                                    // invoke through the catch.
                                    URI uri = new URI(recoveryLinkOrigin);
                                    // The origin must be a bare https scheme and host
                                    if (!Intrinsics.areEqual(uri.getScheme(), "https") || uri.getHost() == null || ((uri.getRawPath() != null && uri.getRawPath().length() != 0) || uri.getRawQuery() != null || uri.getRawFragment() != null || uri.getUserInfo() != null)) {
                                        // An https origin with a trailing slash fails here because
                                        // its raw path is "/". A port is accepted, because only a
                                        // path, query, fragment or user info is rejected.
                                        Checks.failRequirement("Failed requirement.");
                                        return null;
                                    }
                                }
                                Object bindingElement = policy.get("installationBinding");
                                // installationBinding is required in the same way as supported.
                                bindingElement.getClass();
                                JsonObject binding = JsonElementKt.getJsonObject((JsonElement) bindingElement);
                                // Only Ed25519 is accepted, and the comparison is exact and
                                // case-sensitive.
                                if (!Intrinsics.areEqual(JsonFieldsKt.getString(binding, "algorithm"), "Ed25519")) {
                                    Checks.failRequirement("Failed requirement.");
                                    return null;
                                }
                                String challenge = JsonFieldsKt.getString(binding, "challenge");
                                // The challenge must be exactly 43 characters from the URL-safe
                                // base64 alphabet with no padding, the length that 32 bytes encode
                                // to (43 × 6 = 258 bits). A 44-character value, or one containing
                                // + or =, fails.
                                Pattern compile = Pattern.compile("^[A-Za-z0-9_-]{43}$");
                                compile.getClass();
                                challenge.getClass();
                                if (!compile.matcher(challenge).matches()) {
                                    Checks.failRequirement("Failed requirement.");
                                    return null;
                                }
                                // Instant.parse needs ISO-8601 UTC text ending in Z and throws
                                // DateTimeParseException otherwise. The comparison is strict: an
                                // expiry equal to now fails, so only a future instant passes.
                                Instant expiresAt = Instant.parse(JsonFieldsKt.getString(binding, "challengeExpiresAt"));
                                if (!expiresAt.isAfter(Instant.now())) {
                                    Checks.failRequirement("Failed requirement.");
                                    return null;
                                }
                                // All three message-version strings must match their fixed
                                // constants exactly, and a single mismatch fails the whole
                                // response.
                                if (!Intrinsics.areEqual(JsonFieldsKt.getString(binding, "messageVersion"), "banbart.installation-binding.begin.v1") || !Intrinsics.areEqual(JsonFieldsKt.getString(binding, "mutationMessageVersion"), "banbart.installation-binding.mutation.v1") || !Intrinsics.areEqual(JsonFieldsKt.getString(binding, "queryMessageVersion"), "banbart.installation-binding.query.v1")) {
                                    Checks.failRequirement("Failed requirement.");
                                    return null;
                                }
                                // region and eligibilityPolicyVersion come from policy, but
                                // minimumClientVersion comes from supported. The message versions
                                // are read again from binding, so they equal the constants just
                                // checked.
                                return new ShellConfig(JsonFieldsKt.getString(policy, "region"), JsonFieldsKt.getString(supported, "minimumClientVersion"), JsonFieldsKt.getString(policy, "eligibilityPolicyVersion"), JsonFieldsKt.getUrlInfo(policy, "terms"), JsonFieldsKt.getUrlInfo(policy, "privacy"), JsonFieldsKt.getBoolean(policy, "emailEnabled"), JsonFieldsKt.getBoolean(policy, "googleEnabled"), recoveryLinkOrigin, new InstallationBinding(challenge, expiresAt, JsonFieldsKt.getString(binding, "messageVersion"), JsonFieldsKt.getString(binding, "mutationMessageVersion"), JsonFieldsKt.getString(binding, "queryMessageVersion")));
                            } else {
                                Checks.failRequirement("Failed requirement.");
                            }
                        } else {
                            Checks.failRequirement("Failed requirement.");
                        }
                    } else {
                        Checks.failRequirement("Failed requirement.");
                    }
                    // Reached only from the three outer else branches, where result is still null.
                    return result;
                }
                case 23: {
                    JsonObject response = (JsonObject) value;
                    response.getClass();
                    Object accountElement = response.get("account");
                    accountElement.getClass();
                    JsonObject account = JsonElementKt.getJsonObject((JsonElement) accountElement);
                    // Case 23 requires an account object, because a missing key throws
                    // NullPointerException through getClass(). It builds AccountStatus from that
                    // object's revision and status string.
                    return new AccountStatus(JsonFieldsKt.getRevision(account), JsonFieldsKt.getString(account, "status"));
                }
                case 24:
                    ((Number) value).byteValue();
                    // Case 24 formats a Byte as two lowercase hex digits: 10 gives 0a, and -1
                    // gives ff because %x treats a Byte as unsigned. The value must itself be a
                    // Byte, since any other Number fails the cast.
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) value}, 1));
                case 25:
                    // Case 25 halves a Float, so 3.0f gives 1.5f; NaN and the infinities come back
                    // unchanged.
                    return Float.valueOf(((Float) value).floatValue() / 2.0f);
                case 26: {
                    // Cases 26 and 28 always return true, and case 26 also requires a
                    // TextFormatter or null through its cast.
                    TextFormatter node = (TextFormatter) value;
                    Boolean bool = Boolean.TRUE;
                    result = bool;
                    return result;
                }
                case 27:
                    ((Integer) value).getClass();
                    // Case 27 ignores the Integer after its null check and always yields NaN.
                    result = Float.valueOf(Float.NaN);
                    return result;
                case 28:
                    return Boolean.TRUE;
                default:
                    ((Long) value).getClass();
                    result = Unit.INSTANCE;
                    return result;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through this one rethrow. The throw keyword
            // only satisfies the compiler, because rethrow never returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as URISyntaxException without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is and
        // the declared return type is never produced.
        throw (T) thrown;
    }
}
