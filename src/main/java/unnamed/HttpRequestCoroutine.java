package unnamed;

import java.io.IOException;
import java.io.Serializable;

/**
 * One class serves two coroutines chosen by label. Label 0 launches a save task and a restore
 * task; any other label makes one HTTP call and maps it to an outcome.
 */
public final class HttpRequestCoroutine extends SuspendLambdaBase implements TwoArgFunction
{
   public Object scope;
   public final int label;
   public final Object client;
   public final Object request;
   public final Serializable errorPair;
   public final FunctionBase handler;

   public HttpRequestCoroutine(Object client, Object request, Serializable errorPair, FunctionBase handler, Resumable continuation, int label) {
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
      UnitValue v = UnitValue.INSTANCE;
      TaskScope scope = (TaskScope) coroutineScope;
      Resumable pub = (Resumable) frames;
      switch (id) {
    case 0: {
        // Both labels create a fresh copy bound to the given scope and resume it, so the receiver
        // itself is never resumed.
        return ((HttpRequestCoroutine) this.create(pub, scope)).resume(v);
    }
    default: {
        return ((HttpRequestCoroutine) this.create(pub, scope)).resume(v);
    }
}
   }

   @Override
   final public Resumable create(Resumable renderer, Object sandbox) {
      int _ref = this.label;
      switch (_ref) {
    case 0: {
        // The copy keeps the label's field types and records the scope that resume later launches
        // in.
        HttpRequestCoroutine obj = new HttpRequestCoroutine((SessionHandle) this.client, (Listener) this.request, (Config) this.errorPair, (EventDispatcher) this.handler, renderer, 0);
        obj.scope = sandbox;
        return obj;
    }
    default: {
        HttpRequestCoroutine obj = new HttpRequestCoroutine((GameplayApi) this.client, (ApiRequest) this.request, (ChecksumPair) this.errorPair, (TwoArgFunction) this.handler, renderer, 1);
        obj.scope = sandbox;
        return obj;
    }
}
   }

   @Override
   final public Object resume(Object resumePayload) {
   switch (this.label) {
    case 0: {
        // A failure delivered as the resume payload is rethrown before any work starts.
        ResultUnwrapper.throwOnFailure(resumePayload);
        TaskScope coroutine = (TaskScope) this.scope;
        Coroutines.launch(coroutine, null, null, new SaveTask((SessionHandle) this.client, (Listener) this.request, (Config) this.errorPair, null, 6), 3);
        // Both tasks are launched in the same scope, and only the second launch is returned.
        return Coroutines.launch(coroutine, null, null, new RestoreTask((SessionHandle) this.client, (EventDispatcher) this.handler, null, 9), 3);
    }
    default: {
        ChecksumPair resp = (ChecksumPair) this.errorPair;
        TaskScope scope = (TaskScope) this.scope;
        ResultUnwrapper.throwOnFailure(resumePayload);
        GameplayApi hnd = (GameplayApi) this.client;
        try {
            ApiResponse response = new RequestCall(hnd.httpClient, (ApiRequest) this.request, false).send();
            TwoArgFunction finalcool = (TwoArgFunction) this.handler;
            Object outcome;
            try {
                BufferedByteSource body = response.content.openBody();
                // Buffer one byte past the 2 MiB cap so oversized bodies can be detected.
                body.setLimit(2097153L);
                // A body of exactly 2097152 bytes is accepted; one byte more yields
                // response_too_large.
                if (body.getBody().size > 2097152L) {
                    outcome = new OutcomeFailure("response_too_large", null, null, null, 30);
                } else {
                    Object parsed;
                    try {
                        // A parse failure is kept as a value rather than thrown, and is then
                        // treated as having no JSON.
                        parsed = JsonUtil.asObject(hnd.json.parse(body.readText()));
                    } catch (Throwable e) {
                        parsed = new ResultFailure(e);
                    }
                    JsonMap json = (JsonMap) (parsed instanceof ResultFailure ? null : parsed);
                    // Success needs both the success flag and a JSON body. If the mapping fails,
                    // the result is invalid_response without resp, or a cancellation carrying
                    // resp's key and hostname with it.
                    if (response.successful && json != null) {
                        Object mapped;
                        try {
                            mapped = finalcool.invoke(json, response);
                        } catch (Throwable e) {
                            mapped = new ResultFailure(e);
                        }
                        if (Results.exceptionOrNull(mapped) == null) {
                            outcome = new OutcomeSuccess(mapped);
                        } else if (resp == null) {
                            outcome = new OutcomeFailure("invalid_response", null, null, null, 30);
                        } else {
                            outcome = new OutcomeCancelled((String) resp.serverPublicKey, (String) resp.hostname);
                        }
                    } else if (response.code >= 500 && resp != null) {
                        outcome = new OutcomeCancelled((String) resp.serverPublicKey, (String) resp.hostname);
                    } else if (json != null) {
                        // A structured outcome is parsed only when resp is present and "outcome"
                        // is an object. Otherwise the "code" string is used, or "unavailable" when
                        // it is missing or JSON null.
                        if (resp != null && json.get("outcome") instanceof JsonMap) {
                            outcome = OutcomeParser.parse(json);
                        } else {
                            JsonItem code = (JsonItem) json.get("code");
                            String reason = null;
                            if (code != null) {
                                JsonScalar scalar = JsonUtil.asScalar(code);
                                if (!(scalar instanceof JsonNullScalar)) {
                                    reason = scalar.content();
                                }
                                if (reason == null) {
                                    reason = "unavailable";
                                }
                            } else {
                                reason = "unavailable";
                            }
                            outcome = new OutcomeFailure(reason, null, null, null, 30);
                        }
                    } else if (resp != null) {
                        outcome = new OutcomeCancelled((String) resp.serverPublicKey, (String) resp.hostname);
                    } else {
                        outcome = new OutcomeFailure("invalid_response", null, null, null, 30);
                    }
                }
            } catch (Throwable e) {
                // The response is closed with the failure attached and the error is rethrown. On
                // the normal path it is closed after the outcome is built.
                Helpers.closeFinally(response, e);
                throw e;
            }
            response.close();
            return outcome;
        } catch (Exception e) {
            // Only IOException is turned into an outcome; every other exception propagates.
            if (!(e instanceof IOException)) {
                throw e;
            }
            if (resp == null) {
              return new OutcomeFailure("network_unavailable", null, null, null, 30);
            } else {
              return new OutcomeCancelled((String) resp.serverPublicKey, (String) resp.hostname);
            }
        }
    }
}
   }
}
