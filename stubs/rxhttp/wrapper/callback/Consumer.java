// Stand-in for RxHttp (liujingxing): a callback taking one value.
package rxhttp.wrapper.callback;

public interface Consumer<T> {

    void accept(T t);
}
