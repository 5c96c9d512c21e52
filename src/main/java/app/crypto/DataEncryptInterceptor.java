/*
 * Acts as an OkHttp interceptor that encrypts request bodies and decrypts response bodies for URLs
 * that carry a command code. intercept() takes the code from the text after the first "c=" in the
 * URL. It then encrypts the request with Base64DES, chosen by matching the URL against ApiConfig's
 * base URLs, and sends it on. Successful responses are decrypted only for the backupBizUrl host.
 * URLs without a code pass through untouched in both directions.
 */
package app.crypto;

import com.zenlenia.wenshu.utils.Base64DES;
import com.zenlenia.wenshu.utils.StringUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import logging.Logger2;

/**
 * 请求数据加密、响应数据解密
 */
public class DataEncryptInterceptor implements Interceptor {

    private static final String TAG = "DataEncryptInterceptor";

    /**
     * Reads the whole request body into memory as text, replaces it with the encrypted text, and
     * sends it with the same content type.
     */
    private Request encryptRequest(Request originalRequest, String cmd, String url) throws IOException {
        // 检查请求体是否为null
        RequestBody requestBody = originalRequest.body();
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            // UTF-8 is used unless the content type names a charset, so a body with no declared
            // charset is read as UTF-8.
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            String encryptStr = buffer.readString(charset);
            // 记录日志
            Logger2.log("encrypt  cmd==" + cmd + " string==" + encryptStr);
            //判断如果是备用地址 需要特殊加密处理
            if (url.contains(ApiConfig.backupBizUrl)) {
                // This check comes first, so under the default URLs, where bizUrl equals
                // backupBizUrl, biz requests take Base64DES.encrypt with the command code.
                encryptStr = Base64DES.encrypt(encryptStr, cmd);
            } else if (url.contains(ApiConfig.streamUrl)) {
                encryptStr = Base64DES.encrypt2(encryptStr, cmd);
            }

            Logger2.log("encrypt  encryptStr==" + encryptStr);
            // 创建新的请求体
            RequestBody newRequestBody = RequestBody.create(contentType, encryptStr);
            // The new request is always built as a POST, whatever method the original used; a body
            // that matches neither base URL is sent as the same text, re-created.
            return originalRequest.newBuilder().post(newRequestBody).build();
        } else {
            return originalRequest;
        }
    }

    /**
     * 解密响应
     */
    private Response decryptResponse(Response originalResponse, String cmd, String url) throws IOException {
        // Only 2xx responses are rewritten; error responses go back with their original body.
        if (originalResponse.isSuccessful()) {
            ResponseBody responseBody = originalResponse.body();
            // 获取响应体的实际内容
            BufferedSource source = responseBody.source();
            // Loads the whole body into the source buffer so it can be read as a single string.
            source.request(Long.MAX_VALUE); // 缓冲整个响应体
            Buffer buffer = source.buffer();
            Charset charset = Charset.defaultCharset();
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            String decryptStr;
            // 记录日志
            String bodyText = buffer.clone().readString(charset);
            Logger2.log("decrypt  cmd11==" + cmd + "    decryptStr==" + bodyText);
            //判断如果是备用地址 需要特殊解密处理
            if ((cmd != null) && url.contains(ApiConfig.backupBizUrl)) {
                decryptStr = Base64DES.decrypt(bodyText, cmd);
            } else {
                decryptStr = bodyText;
            }
            Logger2.log( "cmd22==" + cmd + "  decryptStr==" + decryptStr);
            ResponseBody newResponseBody;
            // If decryption gives null, the raw body text is kept so the caller still gets a body.
            if (decryptStr != null) {
                // 创建新的响应体
                newResponseBody = ResponseBody.create(contentType, decryptStr);
            } else {
                newResponseBody = ResponseBody.create(contentType, bodyText);
            }
            originalResponse = originalResponse.newBuilder()
                    .body(newResponseBody)
                    .build();
        }
        return originalResponse;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();

        final String url = originalRequest.url().toString();
        // 记录日志
        Logger2.log( "Url path: " + originalRequest.url());
        final String[] urlParts = url.split("c=");
        String cmd = null;
        if (urlParts.length > 1) {
            final String str = urlParts[1];
            if (!StringUtil.isEmpty(str)) {
                // Takes exactly the first four characters, so "10024&..." gives "1002"; text after
                // "c=" that is shorter than four characters throws
                // StringIndexOutOfBoundsException.
                cmd = str.substring(0, 4);
            }
        }
        Logger2.log("cmd: " + cmd);
        // 加密后的请求
        Request ineRequest = cmd != null ? encryptRequest(originalRequest, cmd, urlParts[0]) : originalRequest;
        // 发送加密后的请求
        Response interceptResponse = chain.proceed(ineRequest);

        // A null cmd means neither the request nor the response was changed, so the response is
        // returned as it came back.
        if (cmd != null) {
            // 响应解密
            interceptResponse = decryptResponse(interceptResponse, cmd, urlParts[0]);
        }
        interceptResponse.body();
        return interceptResponse;
    }
}
