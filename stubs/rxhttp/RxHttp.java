// Stand-in for RxHttp (liujingxing): the request factory the annotation processor generates.
package rxhttp;

public class RxHttp {

    public static RxHttpJsonParam postJson(String url, Object... formatArgs) {
        String u = formatArgs == null || formatArgs.length == 0 ? url : String.format(url, formatArgs);
        return new RxHttpJsonParam(u);
    }
}
