/*
 * Runs one of two coroutine bodies chosen by label. Label 0 launches a SaveTask and a RestoreTask
 * on the given scope. Any other label performs a blocking HTTP call and turns the response into an
 * OutcomeSuccess, OutcomeFailure or OutcomeCancelled. invoke always goes through create, which
 * copies the captured fields into a fresh instance bound to the scope, and then runs invokeSuspend
 * on that copy. The optional Pair in errorPair decides whether server and network problems become
 * a cancellation carrying its two strings or a failure with a fixed reason.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;
import okio.BufferedSource;

public final class HttpRequestCoroutine extends SuspendLambdaBase implements Function2
{
   /**
    * Set only on copies made by create; invokeSuspend reads the CoroutineScope from it.
    */
   public Object scope;
   /**
    * 0 selects the save-and-restore body; every other value selects the HTTP body, and create
    * rewrites it to 1.
    */
   public final int label;
   public final Object client;
   public final Object request;
   public final Serializable errorPair;
   public final Function handler;

   public HttpRequestCoroutine(Object client, Object request, Serializable errorPair, Function handler, Continuation continuation, int label) {
      super(2, continuation);
      this.label = label;
      this.client = client;
      this.request = request;
      this.errorPair = errorPair;
      this.handler = handler;
   }

   @Override
   final public Object invoke(Object coroutineScope, Object frames) {
      int id = this.label;
      Unit v = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope) coroutineScope;
      Continuation pub = (Continuation) frames;
      switch (id) {
    case 0: {
        return ((HttpRequestCoroutine) this.create(pub, scope)).invokeSuspend(v);
    }
    default: {
        return ((HttpRequestCoroutine) this.create(pub, scope)).invokeSuspend(v);
    }
}
   }

   @Override
   final public Continuation create(Continuation renderer, Object sandbox) {
      int _ref = this.label;
      switch (_ref) {
    case 0: {
        HttpRequestCoroutine obj = new HttpRequestCoroutine((Job) this.client, (Listener) this.request, (Config) this.errorPair, (EventDispatcher) this.handler, renderer, 0);
        obj.scope = sandbox;
        return obj;
    }
    default: {
        HttpRequestCoroutine obj = new HttpRequestCoroutine((GameplayApi) this.client, (Request) this.request, (Pair) this.errorPair, (Function2) this.handler, renderer, 1);
        obj.scope = sandbox;
        return obj;
    }
}
   }

   @Override
   final public Object invokeSuspend(Object resumePayload) {
   switch (this.label) {
    case 0: {
        // A failed resume payload is rethrown before anything is launched.
        ResultUnwrapper.throwOnFailure(resumePayload);
        CoroutineScope coroutine = (CoroutineScope) this.scope;
        Coroutines.launch(coroutine, null, null, new SaveTask((Job) this.client, (Listener) this.request, (Config) this.errorPair, null, 6), 3);
        // The save task is launched first and the restore task second, and the second launch's
        // result is returned.
        return Coroutines.launch(coroutine, null, null, new RestoreTask((Job) this.client, (EventDispatcher) this.handler, null, 9), 3);
    }
    default: {
        Pair resp = (Pair) this.errorPair;
        CoroutineScope scope = (CoroutineScope) this.scope;
        ResultUnwrapper.throwOnFailure(resumePayload);
        GameplayApi hnd = (GameplayApi) this.client;
        try {
            // execute runs the call on the current thread and blocks until the response arrives.
            Response response = new RealCall(hnd.getHttpClient(), (Request) this.request, false).execute();
            Function2 finalcool = (Function2) this.handler;
            Object outcome;
            try {
                BufferedSource body = response.body().source();
                // Buffer one byte past the 2 MiB cap so oversized bodies can be detected.
                body.request(2097153L);
                // A body of exactly 2097152 bytes is accepted. One byte more fills the buffer to
                // 2097153 and yields response_too_large.
                if (body.getBuffer().size() > 2097152L) {
                    outcome = new OutcomeFailure("response_too_large");
                } else {
                    Object parsed;
                    try {
                        // Parse errors and a root that is not an object are caught alike and leave
                        // json null.
                        parsed = JsonElementKt.getJsonObject(hnd.getJson().parseToJsonElement(body.readUtf8()));
                    } catch (Throwable e) {
                        parsed = new Result.Failure(e);
                    }
                    JsonObject json = (JsonObject) (parsed instanceof Result.Failure ? null : parsed);
                    // Success needs a 2xx status and a JSON object. The handler maps the two; if
                    // the handler throws, the error pair, when given, becomes a cancellation, and
                    // without a pair the result is invalid_response.
                    if (response.isSuccessful() && json != null) {
                        Object mapped;
                        try {
                            mapped = finalcool.invoke(json, response);
                        } catch (Throwable e) {
                            mapped = new Result.Failure(e);
                        }
                        if (Results.exceptionOrNull(mapped) == null) {
                            outcome = new OutcomeSuccess(mapped);
                        } else if (resp == null) {
                            outcome = new OutcomeFailure("invalid_response");
                        } else {
                            outcome = new OutcomeCancelled((String) resp.getFirst(), (String) resp.getSecond());
                        }
                    } else if (response.code() >= 500 && resp != null) {
                        outcome = new OutcomeCancelled((String) resp.getFirst(), (String) resp.getSecond());
                    } else if (json != null) {
                        // When an error pair is given and the outcome field is an object, the
                        // body's own outcome is parsed. Otherwise the string content of the code
                        // field becomes the failure reason, and a missing or JSON null code gives
                        // unavailable.
                        if (resp != null && json.get("outcome") instanceof JsonObject) {
                            outcome = OutcomeParser.parse(json);
                        } else {
                            JsonElement code = (JsonElement) json.get("code");
                            String reason = null;
                            if (code != null) {
                                JsonPrimitive scalar = JsonElementKt.getJsonPrimitive(code);
                                if (!(scalar instanceof JsonNull)) {
                                    reason = scalar.getContent();
                                }
                                if (reason == null) {
                                    reason = "unavailable";
                                }
                            } else {
                                reason = "unavailable";
                            }
                            outcome = new OutcomeFailure(reason);
                        }
                    } else if (resp != null) {
                        outcome = new OutcomeCancelled((String) resp.getFirst(), (String) resp.getSecond());
                    } else {
                        outcome = new OutcomeFailure("invalid_response");
                    }
                }
            } catch (Throwable e) {
                // On any error while reading, the response is closed with the error attached and
                // the error is rethrown; on the normal path it is closed just before returning.
                ObjectUtils.closeFinally(response, e);
                throw e;
            }
            response.close();
            return outcome;
        } catch (Exception e) {
            // Only an IOException becomes an outcome: network_unavailable without an error pair,
            // and a cancellation with one.
            if (!(e instanceof IOException)) {
                throw (RuntimeException) e;
            }
            if (resp == null) {
              return new OutcomeFailure("network_unavailable");
            } else {
              return new OutcomeCancelled((String) resp.getFirst(), (String) resp.getSecond());
            }
        }
    }
}
   }
}
