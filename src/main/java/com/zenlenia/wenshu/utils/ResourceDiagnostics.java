package com.zenlenia.wenshu.utils;

import android.os.SystemClock;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenlenia.wenshu.network.requests.ApiRouter;

import app.callback.ErrorResultCallback;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/** Diagnostics for the 11218 resource request path; disabled unless isEnabled() returns true. */
public final class ResourceDiagnostics {
  /**
   * Every log line carries this tag at warning level, so one filter shows the whole request path.
   */
  public static final String TAG = "Resource11218";
  /**
   * Ids start at 1; 0 belongs only to the shared disabled trace.
   */
  private static final AtomicLong SEQUENCE = new AtomicLong();
  private static final Trace DISABLED = new Trace(false, 0L, 0L);

  public static final class Trace {
    private final boolean enabled;
    private final long id;
    private final long startedAt;
    /**
     * Volatile so the flag set in response() is seen by requestFailure and the callback wrapper
     * when they run on another thread.
     */
    private volatile boolean responseReceived;

    private Trace(boolean enabled, long id, long startedAt) {
      this.enabled = enabled;
      this.id = id;
      this.startedAt = startedAt;
    }

    /**
     * Adds a logging interceptor to a derived client. When disabled, the base client is returned
     * unchanged.
     */
    public OkHttpClient client(OkHttpClient base) {
      if (!enabled) return base;
      Trace trace = this;
      return base.newBuilder().addInterceptor(chain -> {
            // Only the host is logged, never the path or query.
            trace.event("http_start", "host=" + chain.request().url().host());
            try {
              Response response = chain.proceed(chain.request());
              trace.event("http_response", "status=" + response.code());
              return response;
            } catch (IOException | RuntimeException e) {
              trace.failure("http_exception", e);
              // Rethrown unchanged so the caller sees the same failure as without tracing.
              throw e;
            }
          }).build();
    }

    /**
     * Logs only whether each credential is present, never its value.
     */
    public void request(Map<String, String> base, Map<String, Object> params) {
      if (!enabled) return;
      event("request_ready", "cmd=11218 urlVersion=9.1"
          + " useridReady=" + present(base.get("userid"))
          + " sidReady=" + present(base.get("sid"))
          + " telephoneReady=" + present(params.get("telephone"))
          + " sha1Ready=" + present(base.get("sha1"))
          + " signReady=" + present(base.get("sign"))
          + " typeV4=" + "v4".equals(params.get("type"))
          + " apiVersion1=" + "1".equals(params.get("apiversion")));
    }

    public void response(String json) {
      if (!enabled) return;
      // Set before parsing, so a malformed body still counts as received and later failures are
      // labelled accordingly.
      responseReceived = true;
      try {
        event("response_shape", responseSummary(json));
      } catch (RuntimeException e) {
        // Invalid JSON is logged here and not thrown, so tracing never breaks response handling.
        failure("response_json_invalid", e);
      }
    }

    public void source(String source, int count) {
      event("categories", "source=" + source + " count=" + count);
    }

    public void model(boolean hasUsableOrder, int categoryCount) {
      event(hasUsableOrder ? "model_success" : "model_invalid", "count=" + categoryCount);
    }

    public void failure(String stage, Throwable throwable) {
      if (!enabled) return;
      // Only exception class names are logged, not messages.
      String detail = "exception=" + throwable.getClass().getName();
      Throwable cause = throwable.getCause();
      if (cause != null) detail += " cause=" + cause.getClass().getName();
      event(stage, detail);
    }

    public void requestFailure(Throwable throwable) {
      // Picks the stage by whether a body arrived. A throw after the response is attributed to
      // callback handling, not transport.
      failure(responseReceived ? "callback_exception" : "transport_exception", throwable);
    }

    public ErrorResultCallback wrap(ErrorResultCallback callback) {
      // Guards against wrapping twice, which would log every callback event twice.
      if (!enabled || callback instanceof DiagnosticCallback) return callback;
      return new DiagnosticCallback(this, callback);
    }

    private void event(String stage, String detail) {
      if (!enabled) return;
      // elapsedRealtime is monotonic, so the delta from the trace start is unaffected by
      // wall-clock changes.
      Log.w(TAG, "request=" + id + " elapsedMs="
          + (SystemClock.elapsedRealtime() - startedAt) + " stage=" + stage + " " + detail);
    }
  }

  private static final class DiagnosticCallback implements ErrorResultCallback {
    private final Trace trace;
    private final ErrorResultCallback delegate;

    private DiagnosticCallback(Trace trace, ErrorResultCallback delegate) {
      this.trace = trace;
      this.delegate = delegate;
    }

    @Override public void onSuccess(String data) {
      // Logged before delegating, so the event is recorded even if the delegate throws.
      trace.event("response_adapted", "success=true");
      delegate.onSuccess(data);
    }

    @Override public void onFailed(String code, String message) {
      trace.event("request_failed", "success=false");
      delegate.onFailed(code, message);
    }

    @Override public void onFailed(String code, List<String> errors) {
      trace.event("request_failed", "success=false");
      delegate.onFailed(code, errors);
    }

    @Override public void onFailed(String code) {
      // A bare code after a body arrived means the server answered but the payload was refused.
      String stage = trace.responseReceived ? "response_rejected" : "request_failed";
      trace.event(stage, "success=false");
      delegate.onFailed(code);
    }
  }

  public static boolean isEnabled() {
    // Returns false, so forRequest and start always return the shared disabled trace.
    return false;
  }

  public static Trace forRequest(ApiRouter.ApiRoute route, ErrorResultCallback callback) {
    // Only command 11218 is traced. A callback already wrapped reuses its trace so later events
    // keep the same request id.
    if (!isEnabled() || !"11218".equals(route.getCmdId())) return DISABLED;
    return callback instanceof DiagnosticCallback
        ? ((DiagnosticCallback) callback).trace
        : start();
  }

  public static Trace start() {
    if (!isEnabled()) return DISABLED;
    Trace trace = new Trace(true, SEQUENCE.incrementAndGet(), SystemClock.elapsedRealtime());
    trace.event("start", "build=release flavor=baidu");
    return trace;
  }

  /**
   * Describes the response's shape without copying any values. Throws on unparsable JSON;
   * response() catches it. Example: {"code":0,"data":{"success":true,"result":[1,2]}} gives
   * "outerCode=0 dataType=object innerCode=missing successType=boolean success=true
   * resultType=array count=2".
   */
  static String responseSummary(String json) {
    JsonElement rootElement = JsonParser.parseString(json);
    if (!rootElement.isJsonObject()) return "rootType=" + kind(rootElement);

    JsonObject root = rootElement.getAsJsonObject();
    JsonElement data = root.get("data");
    String outer = "outerCode=" + code(root.get("code")) + " dataType=" + kind(data);
    if (data == null || !data.isJsonObject()) return outer;

    JsonObject inner = data.getAsJsonObject();
    JsonElement success = inner.get("success");
    JsonElement result = inner.get("result");
    return outer
        + " innerCode=" + code(inner.get("code"))
        + " successType=" + kind(success)
        + " success=" + (success != null && success.isJsonPrimitive()
            && success.getAsJsonPrimitive().isBoolean() ? success.getAsBoolean() : "unknown")
        + " resultType=" + kind(result)
        + " count=" + ((result != null && result.isJsonArray()) ? result.getAsJsonArray().size() : -1);
  }

  private static String code(JsonElement value) {
    if (value == null || !value.isJsonPrimitive()) return kind(value);
    String text = value.getAsString();
    // Only integers of up to six digits pass through. "200" stays "200"; "1.5" or "1234567" become
    // "other".
    return text.matches("-?[0-9]{1,6}") ? text : "other";
  }

  private static String kind(JsonElement value) {
    if (value == null) return "missing";
    if (value.isJsonNull()) return "null";
    if (value.isJsonObject()) return "object";
    if (value.isJsonArray()) return "array";
    // Primitive checks come last because getAsJsonPrimitive throws for null, object and array
    // elements.
    if (value.getAsJsonPrimitive().isBoolean()) return "boolean";
    if (value.getAsJsonPrimitive().isNumber()) return "number";
    return "string";
  }

  private static boolean present(Object value) {
    if (value == null) return false;
    String text = String.valueOf(value).trim();
    // Blank, "0" and the literal "null" all count as absent. For example, " 0 " yields false.
    return !text.isEmpty() && !"0".equals(text) && !"null".equals(text);
  }

  private ResourceDiagnostics() {
  }
}
