/*
 * Wraps a set of two-argument lambda bodies in one Function2, with the body chosen by the case
 * index fixed at construction. Indexes 0 and 11 through 18 draw one text label from a string
 * resource under a Composer, and skip the group when the composer reports that no work is needed.
 * Indexes 1 through 9 turn a JsonObject plus ParseOptions into a parsed reply. Most of them
 * delegate to AccountSession, while index 5 validates a reauthentication reply inline. The
 * remaining indexes handle coroutine-context folding and plus, a DataStore scope completion
 * handler, an animation state read, pairing, and intrinsic size queries.
 */
package unnamed;

import com.sytarix.bannerandbarter.R;

import java.time.Duration;
import java.time.Instant;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonObject;

public final class ActionDispatcher implements Function2 {
    /**
     * Branch selector for invoke: 0 through 28 have their own branches, and any other value,
     * negative ones included, falls to the default maxIntrinsicHeight branch.
     */
    public final int caseIndex;

    public ActionDispatcher(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        int index = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                Composer composer = (Composer) receiver;
                int intValue = ((Integer) argument).intValue();
                // The low bit of the flags and whether the low two bits differ from 2 are passed
                // to shouldExecute; for example, flags 2 give (0, false) and flags 3 give (1,
                // true). When it returns false, the label is not emitted and skipToGroupEnd runs
                // instead.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.Text(StringResources.stringResource(R.string.email_label, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                }
                return unit;
            }
            case 1: {
                JsonObject json = (JsonObject) receiver;
                ParseOptions options = (ParseOptions) argument;
                // These getClass calls serve only as null checks, throwing NullPointerException
                // before any parsing starts.
                json.getClass();
                options.getClass();
                return AccountSession.parseSession(json);
            }
            case 2: {
                JsonObject json = (JsonObject) receiver;
                ParseOptions options = (ParseOptions) argument;
                json.getClass();
                options.getClass();
                // Only session_revoked is passed as an accepted outcome name here, while index 3
                // passes both session_revoked and sessions_revoked.
                return AccountSession.parseWithOutcomes(json, CollectionFactory.setOf("session_revoked"));
            }
            case 3: {
                JsonObject json = (JsonObject) receiver;
                ParseOptions options = (ParseOptions) argument;
                json.getClass();
                options.getClass();
                return AccountSession.parseWithOutcomes(json, CollectionFactory.toSet(new String[]{"session_revoked", "sessions_revoked"}));
            }
            case 4: {
                JsonObject json = (JsonObject) receiver;
                ParseOptions options = (ParseOptions) argument;
                json.getClass();
                options.getClass();
                return AccountSession.parseSession(json);
            }
            case 5: {
                JsonObject json = (JsonObject) receiver;
                ParseOptions options = (ParseOptions) argument;
                json.getClass();
                options.getClass();
                // Hands checkFields the five top-level keys of this reply before any of them is
                // read.
                JsonFieldsKt.checkFields(json, "serverTime", "protocolVersion", "outcome", "revisions", "data");
                // getStringMax is given a limit of 1, and the version must equal exactly "1";
                // otherwise the reply is rejected through Preconditions.
                if (!JsonFieldsKt.getStringMax(json, "protocolVersion", 1).equals("1")) {
                    Preconditions.throwIllegalArgumentText("Failed requirement.");
                    return null;
                }
                Instant serverTime = JsonFieldsKt.getInstant(json, "serverTime");
                Object outcomeValue = json.get("outcome");
                // An outcome that is missing or is not an object becomes null and falls through to
                // the Expected outcome object error; revisions and data follow the same pattern.
                JsonObject outcome = outcomeValue instanceof JsonObject ? (JsonObject) outcomeValue : null;
                if (outcome != null) {
                    JsonFieldsKt.checkFields(outcome, "code", "status");
                    // The outcome must report code reauthenticated, read with a 96-character
                    // limit, and status completed, read with a 16-character limit.
                    if (!JsonFieldsKt.getStringMax(outcome, "code", 96).equals("reauthenticated")) {
                        Preconditions.throwIllegalArgumentText("Failed requirement.");
                        return null;
                    }
                    if (!JsonFieldsKt.getStringMax(outcome, "status", 16).equals("completed")) {
                        Preconditions.throwIllegalArgumentText("Failed requirement.");
                        return null;
                    }
                    Object revisionsValue = json.get("revisions");
                    JsonObject revisions = revisionsValue instanceof JsonObject ? (JsonObject) revisionsValue : null;
                    if (revisions != null) {
                        // revisions must be an object with no entries; any key at all rejects the
                        // reply.
                        if (!revisions.isEmpty()) {
                            Preconditions.throwIllegalArgumentText("Failed requirement.");
                            return null;
                        }
                        Object dataValue = json.get("data");
                        JsonObject data = dataValue instanceof JsonObject ? (JsonObject) dataValue : null;
                        if (data != null) {
                            String delivery = JsonFieldsKt.getStringMax(data, "delivery", 32);
                            Instant expiresAt = JsonFieldsKt.getInstant(data, "expiresAt");
                            Object durationResult;
                            try {
                                // Duration.between can throw, for instance on overflow, so the
                                // error is caught into a Failure and turned into null, which the
                                // next check rejects.
                                durationResult = Duration.between(serverTime, expiresAt);
                            } catch (Throwable error) {
                                durationResult = new Failure(error);
                            }
                            Duration duration = (Duration) (durationResult instanceof Failure ? null : durationResult);
                            // The lifetime must be strictly positive and no longer than
                            // expiryDuration. For example, serverTime 12:00:00 and expiresAt
                            // 12:05:00 give five minutes, which is accepted only when
                            // expiryDuration is at least five minutes; equal timestamps give zero
                            // and are rejected.
                            if (duration == null || duration.isZero() || duration.isNegative() || duration.compareTo(JsonFieldsKt.expiryDuration) > 0) {
                                Preconditions.throwIllegalArgumentText("Failed requirement.");
                                return null;
                            }
                            // Only two delivery values lead anywhere; any other string, up to the
                            // 32-character limit, reaches the final else and is rejected.
                            if (delivery.equals("delivery_unknown_reauthenticate")) {
                                // This variant is checked against just delivery and expiresAt, and
                                // then ends in an illegal-state error named
                                // reauthentication_delivery_unknown instead of returning a value.
                                JsonFieldsKt.checkFields(data, "delivery", "expiresAt");
                                Preconditions.throwIllegalState("reauthentication_delivery_unknown");
                            } else if (delivery.equals("capability_in_response")) {
                                JsonFieldsKt.checkFields(data, "delivery", "expiresAt", "capability");
                                // The capability is capped at 43 characters and must match
                                // tokenPattern. It is registered with Redactor before a Capability
                                // holding it and both timestamps is returned.
                                String capability = JsonFieldsKt.getStringMax(data, "capability", 43);
                                if (JsonFieldsKt.tokenPattern.matches(capability)) {
                                    Redactor.register(capability);
                                    return new Capability(capability, serverTime, expiresAt);
                                }
                                Preconditions.throwIllegalArgumentText("Failed requirement.");
                            } else {
                                Preconditions.throwIllegalArgumentText("Failed requirement.");
                            }
                        } else {
                            Preconditions.throwIllegalState("Expected data object");
                        }
                    } else {
                        Preconditions.throwIllegalState("Expected revisions object");
                    }
                } else {
                    Preconditions.throwIllegalState("Expected outcome object");
                }
                // Reached only after one of the Preconditions calls above; no path produces a
                // value here.
                return null;
            }
            case 6: {
                JsonObject json = (JsonObject) receiver;
                ParseOptions options = (ParseOptions) argument;
                json.getClass();
                options.getClass();
                return AccountSession.parseAccount(json);
            }
            case 7: {
                JsonObject json = (JsonObject) receiver;
                ParseOptions options = (ParseOptions) argument;
                json.getClass();
                options.getClass();
                return AccountSession.parseResult(json);
            }
            case 8: {
                JsonObject json = (JsonObject) receiver;
                ParseOptions options = (ParseOptions) argument;
                json.getClass();
                options.getClass();
                return AccountSession.parseResult(json);
            }
            case 9: {
                JsonObject json = (JsonObject) receiver;
                ParseOptions options = (ParseOptions) argument;
                json.getClass();
                options.getClass();
                return AccountSession.parseResult(json);
            }
            case 10: {
                String str = (String) receiver;
                Element element = (Element) argument;
                str.getClass();
                element.getClass();
                // Folds context elements into a comma-separated string. An empty accumulator
                // yields just the element's text, so folding A and then B gives "A" and then "A,
                // B".
                return str.length() == 0 ? element.toString() : new StringBuilder(str).append(", ").append(element).toString();
            }
            case 11: {
                Composer composer = (Composer) receiver;
                int intValue = ((Integer) argument).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    AccountComponentsKt.AccountText(StringResources.stringResource(R.string.request_pending, composer), composer, 0);
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) receiver;
                int intValue = ((Integer) argument).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.Text(StringResources.stringResource(R.string.password, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) receiver;
                int intValue = ((Integer) argument).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.Text(StringResources.stringResource(R.string.password, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) receiver;
                int intValue = ((Integer) argument).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.Text(StringResources.stringResource(R.string.password_minimum, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) receiver;
                int intValue = ((Integer) argument).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.Text(StringResources.stringResource(R.string.new_password, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) receiver;
                int intValue = ((Integer) argument).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.Text(StringResources.stringResource(R.string.confirm_new_password, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) receiver;
                int intValue = ((Integer) argument).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.Text(StringResources.stringResource(R.string.confirm_password, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) receiver;
                int intValue = ((Integer) argument).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.Text(StringResources.stringResource(R.string.verification_code, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                }
                return unit;
            }
            case 19: {
                CoroutineContext combinable = (CoroutineContext) receiver;
                Element element = (Element) argument;
                CoroutineContext result = element;
                combinable.getClass();
                result.getClass();
                // Removing the element's key first makes the new element replace any existing
                // element with the same key instead of appearing twice.
                CoroutineContext remaining = combinable.minusKey(element.getKey());
                EmptyCoroutineContext emptyCombinable = EmptyCoroutineContext.INSTANCE;
                // When nothing else remains, the element alone is the result, with no wrapper.
                if (remaining != emptyCombinable) {
                    // The tagged node is always moved to the outermost position.
                    ContinuationInterceptor.Key tag = ContinuationInterceptor.Key;
                    ContinuationInterceptor tagNode = (ContinuationInterceptor) remaining.get(tag);
                    // Without an interceptor, the element is simply combined with whatever
                    // remains.
                    if (tagNode == null) {
                        return new CombinedContext(element, remaining);
                    }
                    CoroutineContext rest = remaining.minusKey(tag);
                    // If the interceptor was the only other element, it is paired directly with
                    // the new element; otherwise the new element and the rest are nested beneath
                    // it.
                    return rest == emptyCombinable ? new CombinedContext(tagNode, result) : new CombinedContext(tagNode, new CombinedContext(element, rest));
                }
                return result;
            }
            case 20: {
                boolean booleanValue = (Boolean) receiver;
                Element element = (Element) argument;
                // Returns the boolean accumulator unchanged, whatever the element.
                return booleanValue;
            }
            case 21:
                // Adds the element through CoroutineContext.plus; index 22 does exactly the same.
                return ((CoroutineContext) receiver).plus((Element) argument);
            case 22:
                return ((CoroutineContext) receiver).plus((Element) argument);
            case 23: {
                DataStoreScope dataStoreScope = (DataStoreScope) receiver;
                Throwable cause = (Throwable) argument;
                dataStoreScope.getClass();
                MessageChannel messageChannel = dataStoreScope.channel;
                // A null cause means the scope ended without an error, so a CancellationException
                // is supplied to ensure the channel is always completed with a non-null cause.
                if (cause == null) {
                    cause = new CancellationException("DataStore scope was cancelled before updateData could complete");
                }
                messageChannel.complete(new ClosedResult(cause, false));
                return unit;
            }
            case 24: {
                EmptyMarker placeholder = (EmptyMarker) receiver;
                // Returns the current value of the transition's animatable state and does not read
                // the receiver.
                return (TransitionState) ((TransitionAnimation) argument).animatable.state.getValue();
            }
            case 25:
                // Pairs receiver and argument in that order.
                return new Pair(receiver, argument);
            case 26:
                // This branch, branches 27 and 28 and the default pass the Integer argument
                // unchanged to the matching IntrinsicMeasurable query and box the int result.
                return ((IntrinsicMeasurable) receiver).minIntrinsicWidth(((Integer) argument).intValue());
            case 27:
                return ((IntrinsicMeasurable) receiver).maxIntrinsicWidth(((Integer) argument).intValue());
            case 28:
                return ((IntrinsicMeasurable) receiver).minIntrinsicHeight(((Integer) argument).intValue());
            default:
                return ((IntrinsicMeasurable) receiver).maxIntrinsicHeight(((Integer) argument).intValue());
        }
    }

    /**
     * Keeps only the case index, the same as the one-argument constructor.
     */
    public ActionDispatcher(AccountSession session, int i) {
        this.caseIndex = i;
    }
}
