// Stands in for RxHttp's Param: method, URL, parameters and files of one request, assembled into an OkHttp Request.
package rxhttp.wrapper.param;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.wrapper.entity.UpFile;

public class Param {
    enum Body { NONE, FORM, JSON, JSON_ARRAY }

    private final Body body;
    String url;
    private final List<KeyValue> params = new ArrayList<>();
    final List<UpFile> files = new ArrayList<>();

    Param(Body body, String url) {
        this.body = body;
        this.url = url;
    }

    public Param add(String key, Object value) {
        return add(key, value, false);
    }

    Param add(String key, Object value, boolean encoded) {
        params.add(new KeyValue(key, value, encoded));
        return this;
    }

    private static class KeyValue {
        final String key;
        final Object value;
        final boolean encoded;

        KeyValue(String key, Object value, boolean encoded) {
            this.key = key;
            this.value = value;
            this.encoded = encoded;
        }

        String text() {
            return value == null ? "" : String.valueOf(value);
        }
    }

    Request buildRequest() throws IOException {
        if (body == Body.NONE) {
            HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
            for (KeyValue param : params) {
                if (param.encoded) builder.addEncodedQueryParameter(param.key, param.text());
                else builder.addQueryParameter(param.key, param.text());
            }
            return new Request.Builder().url(builder.build()).get().build();
        }
        RequestBody requestBody;
        if (body == Body.FORM && files.isEmpty()) {
            FormBody.Builder builder = new FormBody.Builder();
            for (KeyValue param : params) {
                if (param.encoded) builder.addEncoded(param.key, param.text());
                else builder.add(param.key, param.text());
            }
            requestBody = builder.build();
        } else if (body == Body.FORM) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (KeyValue param : params)
                builder.addFormDataPart(param.key, param.text());
            for (UpFile upFile : files) {
                File file = upFile.getFile();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                builder.addFormDataPart(upFile.getKey(), file.getName(),
                        RequestBody.create(MediaType.get(type == null ? "application/octet-stream" : type), file));
            }
            requestBody = builder.build();
        } else {
            Map<String, Object> json = new LinkedHashMap<>();
            for (KeyValue param : params)
                json.put(param.key, param.value);
            Object value = body == Body.JSON ? json : json.isEmpty() ? Collections.emptyList() : Collections.singletonList(json);
            requestBody = RxHttp.getConverter().convert(value);
        }
        return new Request.Builder().url(url).post(requestBody).build();
    }
}
