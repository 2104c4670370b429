// Stands in for RxHttp's AbstractParser: a Parser with a target type that converts bodies with the configured converter.
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import rxhttp.wrapper.param.RxHttp;

public abstract class AbstractParser<T> implements Parser<T> {
    protected final Type mType;

    public AbstractParser(Type type) {
        mType = type;
    }

    protected <R> R convert(Response response, Type type) throws IOException {
        return RxHttp.getConverter().convert(response.body(), type);
    }
}
