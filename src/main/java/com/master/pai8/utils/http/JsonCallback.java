/*
 * OkGo callback that adds the stored user's credentials to each request and parses the body into T
 * through JsonConvert. The target type comes from a Type or Class passed to the constructor. With
 * no argument, it comes from the type argument of a subclass such as new JsonCallback<Foo>(){}.
 */
package com.master.pai8.utils.http;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;
import com.master.pai8.account.MobleUser;
import com.master.pai8.base.BaseApplication;
import com.master.pai8.utils.StorageUserUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    private Type type;
    private Class<T> clazz;

    public JsonCallback() {
    }

    /**
     * 支持解析泛型
     *
     * @param type
     */
    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);

        MobleUser user = StorageUserUtil.getUser(BaseApplication.getAppContext());
        // With no stored user, the request goes out without user_id, access_token and user_device.
        if (user != null) {
            request.params("user_id", user.getId())
                    .params("access_token", user.getAccess_token())
                    .params("user_device", "2");
        }
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        // An empty body yields null without reaching the converter.
        if (body == null) return null;

        //框架会根据typeclass自动适配当前的回调数据，帮开发者省去累赘的解析工作
        //以下代码是通过泛型解析实际参数,泛型必须传
        JsonConvert<T> convert;
        if (type == null) {
            if (clazz != null) {
                convert = new JsonConvert<>(clazz);
            } else {
                Type genType = getClass().getGenericSuperclass();
                // The superclass must be parameterized; a raw subclass gives a plain Class and the
                // cast throws ClassCastException. The result is cached in type, so later responses
                // skip this lookup.
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
                convert = new JsonConvert<>(type);
            }
        } else {
            convert = new JsonConvert<>(type);
        }
        return convert.convertResponse(response);

    }
}
