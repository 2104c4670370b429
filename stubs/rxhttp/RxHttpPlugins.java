// Stands in for RxHttp's RxHttpPlugins: keeps the cache settings (directory, size, mode, validity in ms).
package rxhttp;

import java.io.File;

import rxhttp.wrapper.cahce.CacheMode;

public class RxHttpPlugins {
    private static File cacheDirectory;
    private static long cacheMaxSize;
    private static CacheMode cacheMode;
    private static long cacheValidTime;

    public static void setCache(File directory, long maxSize, CacheMode mode, long validTime) {
        cacheDirectory = directory;
        cacheMaxSize = maxSize;
        cacheMode = mode;
        cacheValidTime = validTime;
    }
}
