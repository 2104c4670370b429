// Stands in for RxHttp's generated RxHttp class: global client, converter and param hook, request factories, param setters.
package rxhttp.wrapper.param;

import android.util.Log;

import java.util.Map;

import io.reactivex.functions.Function;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.BaseRxHttp;
import rxhttp.wrapper.converter.JacksonConverter;

public class RxHttp<R extends RxHttp<R>> extends BaseRxHttp {
    private static OkHttpClient okHttpClient;
    private static boolean debug;
    private static JacksonConverter converter;
    private static Function<Param, Param> onParamAssembly;

    protected final Param param;

    RxHttp(Param param) {
        this.param = param;
    }

    public static void init(OkHttpClient client) {
        okHttpClient = client;
    }

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void setConverter(JacksonConverter jacksonConverter) {
        converter = jacksonConverter;
    }

    public static JacksonConverter getConverter() {
        return converter;
    }

    public static void setOnParamAssembly(Function<Param, Param> function) {
        onParamAssembly = function;
    }

    private static String format(String url, Object... formatArgs) {
        return formatArgs == null || formatArgs.length == 0 ? url : String.format(url, formatArgs);
    }

    public static RxHttpNoBodyParam get(String url, Object... formatArgs) {
        return new RxHttpNoBodyParam(new Param(Param.Body.NONE, format(url, formatArgs)));
    }

    public static RxHttpFormParam postForm(String url, Object... formatArgs) {
        return new RxHttpFormParam(new Param(Param.Body.FORM, format(url, formatArgs)));
    }

    public static RxHttp<?> postJson(String url, Object... formatArgs) {
        return new RxHttp<>(new Param(Param.Body.JSON, format(url, formatArgs)));
    }

    public static RxHttp<?> postJsonArray(String url, Object... formatArgs) {
        return new RxHttp<>(new Param(Param.Body.JSON_ARRAY, format(url, formatArgs)));
    }

    @SuppressWarnings("unchecked")
    public R add(String key, Object value) {
        param.add(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R addEncoded(String key, Object value) {
        param.add(key, value, true);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R addAll(Map<String, ?> map) {
        for (Map.Entry<String, ?> entry : map.entrySet())
            param.add(entry.getKey(), entry.getValue());
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R setUrl(String url) {
        param.url = url;
        return (R) this;
    }

    @Override
    protected Response execute() throws Exception {
        Param assembled = onParamAssembly == null ? param : onParamAssembly.apply(param);
        Request request = assembled.buildRequest();
        Response response = okHttpClient.newCall(request).execute();
        // Debug output here is one line with method, URL and status code, while RxHttp's own debug
        // log also prints the request parameters and the response body.
        if (debug)
            Log.d("RxHttp", request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
