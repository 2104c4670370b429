package com.elvatra.mvpframework.http.parser;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.elvatra.mvpframework.http.HttpException;
import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.model.ICommonEntity;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.parse.AbstractParser;

/**
 * @Description: 解析，分为自定义和默认
 */
public class ResponseParser<T> extends AbstractParser<T> {

    private Type baseType;

    public ResponseParser(Type baseType, Type type) {
        super(type);
        this.baseType = baseType;
    }

    public ResponseParser(Type type) {
        super(type);
    }

    @Override
    public T onParse(Response response) throws IOException {

        // When baseType is set, the target type is baseType parameterized by mType, so the body is
        // read as the wrapper and the payload is unwrapped below.
        Type type = mType;
        if (baseType != null) {
            type = ParameterizedTypeImpl.get(baseType, mType);
        }
        Object body = null;

        // A conversion error fails the call with that error. An error of the log line alone, after
        // the body was converted, is only logged.
        try {
            body = convert(response, type);
            Log.e("onParse数据:", JSONArray.toJSONString(body));
        } catch (Exception e){
            Log.e("onParse数据Exception:", JSONArray.toJSONString(e));
            if (body == null)
                throw e;
        }

        if (body instanceof ICommonEntity) {
            ICommonEntity<T> common = (ICommonEntity<T>) body;
            // Every ICommonEntity response reports its code, URL and headers to YHttp before any
            // unwrapping; a code that is not a success fails the call with that code and message.
            if (!YHttp.isSuccessful(response.request().url(), response.headers(), common.getCode()))
                throw new HttpException(response.request().url(), response.headers(), common.getCode(), common.getMessage());
            if (baseType == null) {
                return (T) body;
            } else {
                Log.e("common.getData()数据:",JSONArray.toJSONString(common.getData()));
                Object object = common.getData();
                // A null payload for a String request falls back to the message text.
                if (object == null && mType == String.class) {
                    object = common.getMessage();
                }
                if (baseType != null) {
                    return (T) object;
                } else {
                    return (T) body;
                }
            }
        }
        return (T) body;
    }

}
