package app.crypto;

import com.zenlenia.wenshu.utils.CryptoHelper;
import com.zenlenia.wenshu.utils.StringUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import logging.Logger2;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * Replaces the request body with text encrypted using the a, c and t query values before the
 * request goes on.
 */
public class EncryptInterceptor implements Interceptor {

    private static final String logTag = "DataEncryptInterceptV9";


    /**
     * 加密body请求数据
     */
    private Request encryptBody(Request request, String a, String c,
                                String t, String cmd, String hostUrl)
            throws IOException {
        RequestBody body = request.body();
        if (body != null) {
            Buffer requestbuffer = new Buffer();
            body.writeTo(requestbuffer);
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = body.contentType();
            // With no content type, or one without a charset, the body is read as UTF-8.
            if (contentType != null) charset = contentType.charset(charset);

            String string = requestbuffer.readString(charset);
            Logger2.d("encrypt  cmd==" + cmd + " string==" + string);
            String encrypted = CryptoHelper.INSTANCE.encrypt(string, c, a, t);
            // The encrypted text keeps the original content type.
            RequestBody requestBody = RequestBody.create(contentType, encrypted);

            Request.Builder requestBuilder = request.newBuilder()
                    .post(requestBody);
            return requestBuilder.build();
        }
        // Requests with no body, such as GETs, pass through unchanged.
        return request;
    }

    /**
     * 加密请求
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String vParam = null;
        String oldCmd = null;
        Request request = chain.request();
        String host = request.url().toString();
        String[] split = host.split("c=");
        String[] C = host.split("v=");
        Logger2.d("Url path: " + request.url());

        String[] a;
        // The split only tests that "c=" occurs. queryParameter gives the value, and the raw text
        // is the fallback. E.g. for "...?a=1&c=abc&t=2", split[1] is "abc&t=2", cut to "abc".
        if (split.length > 1) {
            //取request中的c参数
            String c = request.url().queryParameter("c");
            if (StringUtil.isEmpty(c)) {
                c = cutAtAmpersand(split[1]);
            }
            oldCmd = c;
        }

        if (C.length > 1) {
            vParam = request.url().queryParameter("v");
            if (StringUtil.isEmpty(vParam)) {
                vParam = cutAtAmpersand(C[1]);
            }
        }
        Logger2.d("intercept vParam : " + vParam);
        a = host.split("a=");
        String[] b = host.split("c=");
        String[] vivo_oppoT = host.split("t=");

        String aParam = null;
        if (a.length > 1) {
            //取request中的a参数
            aParam = request.url().queryParameter("a");
            if (StringUtil.isEmpty(aParam)) {
                aParam = cutAtAmpersand(a[1]);
            }
        }
        String bParam = null;
        if (b.length > 1) {
            //取request中的c参数
            bParam = request.url().queryParameter("c");
            if (StringUtil.isEmpty(bParam)) {
                bParam = cutAtAmpersand(b[1]);
            }
        }
        String mobile_brand = null;
        if (vivo_oppoT.length > 1) {
            //取request中的t参数
            mobile_brand = request.url().queryParameter("t");
            if (StringUtil.isEmpty(mobile_brand)) {
                mobile_brand = cutAtAmpersand(vivo_oppoT[1]);
            }
        }

        Logger2.d("intercept: " + aParam);
        Logger2.d("intercept: " + bParam);
        Logger2.d("intercept: " + mobile_brand);
        // 先加密
        request = encryptBody(request, aParam, bParam, mobile_brand, oldCmd, split[0]);

        Logger2.d("cmd: " + oldCmd + "----" + request.url());

        Response response = chain.proceed(request);

        response.body();

        return response;
    }

    /**
     * Returns the text before the first '&', or the whole string if there is none. A null argument
     * or "&" alone gives "".
     */
    public String cutAtAmpersand(String str) {
        try {
            return str.split("&")[0];
        } catch (Exception e) {
            return "";
        }
    }

}
