// Stand-in for RxHttp (liujingxing): global settings - default domain, common params, response cache.
package rxhttp;

import java.io.File;

import rxhttp.wrapper.cache.CacheMode;
import rxhttp.wrapper.callback.Consumer;
import rxhttp.wrapper.param.Param;

public class RxHttpPlugins {

    private static final RxHttpPlugins plugins = new RxHttpPlugins();

    String baseUrl;
    boolean debug;
    Consumer<? super Param<?>> onParamAssembly;
    File cacheDir;
    long cacheMaxSize;
    CacheMode cacheMode = CacheMode.ONLY_NETWORK;

    private RxHttpPlugins() {
    }

    /** The app hands its base URL here; relative request URLs are resolved against it. */
    public static RxHttpPlugins init(String baseUrl) {
        plugins.baseUrl = baseUrl;
        return plugins;
    }

    static RxHttpPlugins get() {
        return plugins;
    }

    public RxHttpPlugins setDebug(boolean debug, boolean segmentPrint, int indentSpaces) {
        // segmentPrint and indentSpaces are ignored here, whereas RxHttp uses them to split long
        // log output and indent JSON.
        this.debug = debug;
        return this;
    }

    public RxHttpPlugins setCache(File directory, long maxSize, CacheMode cacheMode) {
        this.cacheDir = directory;
        this.cacheMaxSize = maxSize;
        this.cacheMode = cacheMode;
        return this;
    }

    public RxHttpPlugins setOnParamAssembly(Consumer<? super Param<?>> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }
}
