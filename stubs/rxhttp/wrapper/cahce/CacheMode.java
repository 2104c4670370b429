// Stands in for RxHttp's CacheMode (package name spelt as the code imports it).
package rxhttp.wrapper.cahce;

public enum CacheMode {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
