/*
 * Parses an OkHttp response into T, choosing the parse path from the target type. A Class goes to
 * parseClass, which returns String, JSONObject or JSONArray straight from the body text and
 * otherwise parses with Convert.fromJson. Other non-generic types go to parseType. A parameterized
 * type goes to parseParameterizedType, which unwraps the Pai8Response envelope and maps its code
 * to a return value or an exception. The type comes from the constructor or, failing that, from
 * the type argument of a generic subclass.
 */
package com.master.pai8.utils.http;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;
import com.master.pai8.base.BaseApplication;
import com.master.pai8.utils.LogUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConvert<T> implements Converter<T> {

    private Type type;

    private Class<T> clazz;

    public JsonConvert() {
    }

    /**
     * 支持解析泛型
     *
     * @param type
     */
    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // A Class from the constructor is parsed directly; otherwise the resolved type is cached
        // in the field and dispatched below.
        if (null == type) {
            if (clazz == null) { // 如果没有通过构造函数传进来
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                return parseClass(response, clazz);
            }
        }
        // For example, Pai8Response<User> is a ParameterizedType, User is a Class, and a type
        // variable or wildcard falls through to parseType.
        if (type instanceof ParameterizedType) {
            return parseParameterizedType(response, (ParameterizedType) type);
        } else if (type instanceof Class) {
            return parseClass(response, (Class<?>) type);
        } else {
            return parseType(response, type);
        }
    }

    /**
     * 直接将数据转换为对应的javabean可以自己处理code和msg
     */
    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null) return null;
        T data = null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        if (rawType == String.class) {
            // The unchecked casts here mean a mismatch with T only shows up where the caller uses
            // the value.
            data = (T) body.string();
        } else if (rawType == JSONObject.class) {
            data = (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            data = (T) new JSONArray(body.string());
        } else {
            data = Convert.fromJson(jsonReader, rawType);
            response.close();
        }
        return data;
    }

    /**
     * 直接将数据转换为对应的javabean可以自己处理code和msg
     */
    private T parseType(Response response, Type type) throws Exception {
        if (type == null) return null;
        T data = null;
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        JsonReader jsonReader = new JsonReader(body.charStream());
        data = Convert.fromJson(jsonReader, type);
        response.close();
        return data;
    }

    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null) return null;
        Pai8Response<T> lzyResponse = null;
        ResponseBody body = response.body();
        if (body == null) return null;
        // The body is read into a string once, so it can be parsed a second time in the fallback
        // below and attached to a CallBackException.
        String json = body.string();
        Type rawType = type.getRawType();                   //泛型的实际类型
        Type typeArgument = type.getActualTypeArguments()[0];     //泛型的参数
        // Any generic type other than the envelope, such as List<Foo>, is parsed whole with no
        // code checks.
        if (rawType != Pai8Response.class) {
            T data = Convert.fromJson(json, type);
            response.close();
            return data;
        }
        // For Pai8Response<Void>, only code and msg are read, data stays null, and the envelope is
        // returned whatever its code, skipping the checks below.
        if (typeArgument == Void.class) {
            SimpleResponse simpleResponse = Convert.fromJson(json, SimpleResponse.class);
            response.close();
            lzyResponse = simpleResponse.toPai8Response();
        } else {
            // If data does not fit the declared type, the body is reparsed as a raw Pai8Response
            // so that code and msg are still read. With code 200 the parse error is the failure.
            try {
                lzyResponse = (Pai8Response<T>) Convert.fromJson(json, type);
            } catch (Exception e) {
                lzyResponse = Convert.fromJson(json, Pai8Response.class);
                if (lzyResponse.code == 200) throw e;
            }
            response.close();
            int code = lzyResponse.code;

            // Code 200 returns the envelope. Codes 100 and 1000 run the app's token-expiry
            // handling and throw IllegalStateException. Any other code throws CallBackException
            // with msg, the parsed envelope and the raw json. For example, {"code":300,"msg":"x"}
            // fails with the message "x".
            if (code == 200) {
                return (T) lzyResponse;
            } else if (code == 100) {
                LogUtils.e("okgo", "被挤下线");
                BaseApplication.getAppContext().OnTokenOutmoded();//统一的弹出登录框
                throw new IllegalStateException("被挤下线");

            } else if (code == 1000) {
                LogUtils.e("okgo", "服务器维护");
                BaseApplication.getAppContext().OnTokenOutmoded();//统一的弹出登录框
                throw new IllegalStateException(lzyResponse.msg);

            } else {
                CallBackException exception = new CallBackException(lzyResponse.msg);
                exception.setErrObject(lzyResponse);
                exception.setJson(json);
                exception.setMessage(lzyResponse.msg);
                throw exception;
            }
        }
        return (T) lzyResponse;
    }
}
