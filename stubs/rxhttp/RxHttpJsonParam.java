// Stand-in for RxHttp (liujingxing): a POST request with a JSON body, sent with OkHttp, answered as an RxJava Observable.
package rxhttp;

import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rxhttp.wrapper.cache.CacheMode;
import rxhttp.wrapper.param.JsonParam;

public class RxHttpJsonParam {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static OkHttpClient defaultClient;

    private final String url;
    private final JsonParam param = new JsonParam();
    private OkHttpClient okClient;
    private CacheMode cacheMode;
    private boolean isAsync = true;
    private String domain;

    RxHttpJsonParam(String url) {
        this.url = url;
    }

    public RxHttpJsonParam setAssemblyEnabled(boolean enabled) {
        param.setAssemblyEnabled(enabled);
        return this;
    }

    /** The request runs on the thread that subscribes. */
    public RxHttpJsonParam setSync() {
        isAsync = false;
        return this;
    }

    public RxHttpJsonParam subscribeOnCurrent() {
        return setSync();
    }

    /** As RxHttp generates for @Domain(name = "BizUrl"): a relative URL goes to ApiConfig.bizUrl. */
    public RxHttpJsonParam setDomainToBizUrlIfAbsent() {
        domain = app.crypto.ApiConfig.bizUrl;
        return this;
    }

    /** As RxHttp generates for @Domain(name = "StreamUrl"): a relative URL goes to ApiConfig.streamUrl. */
    public RxHttpJsonParam setDomainToStreamUrlIfAbsent() {
        domain = app.crypto.ApiConfig.streamUrl;
        return this;
    }

    public RxHttpJsonParam setOkClient(OkHttpClient okClient) {
        if (okClient == null) throw new IllegalArgumentException("okClient can not be null");
        this.okClient = okClient;
        return this;
    }

    public RxHttpJsonParam add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    public RxHttpJsonParam setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public Observable<String> asString() {
        Observable<String> observable = Observable.fromCallable(this::execute);
        return isAsync ? observable.subscribeOn(Schedulers.io()) : observable;
    }

    private String execute() throws IOException {
        RxHttpPlugins plugins = RxHttpPlugins.get();
        if (param.isAssemblyEnabled() && plugins.onParamAssembly != null) {
            plugins.onParamAssembly.accept(param);
        }
        String fullUrl = url;
        String base = domain != null ? domain : plugins.baseUrl;
        if (!url.startsWith("http") && base != null) {
            fullUrl = base.replaceAll("/+$", "") + (url.startsWith("/") ? url : "/" + url);
        }
        String body = new Gson().toJson(param.getBodyParam());
        // Only the URL and the body are logged here, whereas RxHttp's debug log also prints the
        // response.
        if (plugins.debug) Log.d("RxHttp", fullUrl + "\n" + body);
        CacheMode mode = cacheMode != null ? cacheMode : plugins.cacheMode;
        File cacheFile = mode == CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE && plugins.cacheDir != null
                ? new File(plugins.cacheDir, md5(fullUrl.replaceAll("&t=[^&]*", "") + body)) : null;
        Request request = new Request.Builder().url(fullUrl).post(RequestBody.create(body, JSON)).build();
        OkHttpClient client = okClient != null ? okClient : client();
        try (Response response = client.newCall(request).execute()) {
            String result = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                // A non-2xx status throws a plain IOException here, which the catch below answers
                // from the cache; RxHttp throws HttpStatusCodeException instead.
                throw new IOException("HTTP " + response.code() + " " + fullUrl);
            }
            // cacheMaxSize is compared with this one answer's length in characters, and no file is
            // ever evicted, whereas RxHttp's cache limits its total size on disk.
            if (cacheFile != null && cacheFile.getParentFile() != null
                    && result.length() <= plugins.cacheMaxSize
                    && (cacheFile.getParentFile().isDirectory() || cacheFile.getParentFile().mkdirs())) {
                Files.write(cacheFile.toPath(), result.getBytes(StandardCharsets.UTF_8));
            }
            return result;
        } catch (IOException e) {
            if (cacheFile != null && cacheFile.isFile()) {
                return new String(Files.readAllBytes(cacheFile.toPath()), StandardCharsets.UTF_8);
            }
            throw e;
        }
    }

    private static synchronized OkHttpClient client() {
        if (defaultClient == null) defaultClient = new OkHttpClient();
        return defaultClient;
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            return Integer.toHexString(s.hashCode());
        }
    }
}
