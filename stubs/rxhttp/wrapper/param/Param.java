// Stand-in for RxHttp (liujingxing): the parameters of one request.
package rxhttp.wrapper.param;

public interface Param<P extends Param<P>> {

    P add(String key, Object value);
}
