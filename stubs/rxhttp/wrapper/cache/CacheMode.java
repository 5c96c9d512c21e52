// Stand-in for RxHttp (liujingxing): how a request uses the response cache.
package rxhttp.wrapper.cache;

/**
 * RxHttp also has other modes, such as ONLY_CACHE.
 */
public enum CacheMode {
    /** Network only; the cache is neither read nor written. */
    ONLY_NETWORK,
    /** Network first, the answer is cached; the cached answer is used when the network fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
