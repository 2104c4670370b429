// Stands in for RxHttp's JacksonConverter: reads response bodies and writes JSON request bodies with an ObjectMapper.
package rxhttp.wrapper.converter;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * This stub implements no converter interface, unlike RxHttp's JacksonConverter, which implements
 * IConverter.
 */
public class JacksonConverter {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private final ObjectMapper mapper;

    private JacksonConverter(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    public static JacksonConverter create(ObjectMapper mapper) {
        return new JacksonConverter(mapper);
    }

    public <T> T convert(ResponseBody body, Type type) throws IOException {
        return mapper.readValue(body.byteStream(), mapper.getTypeFactory().constructType(type));
    }

    public RequestBody convert(Object value) throws IOException {
        return RequestBody.create(JSON, mapper.writeValueAsBytes(value));
    }
}
