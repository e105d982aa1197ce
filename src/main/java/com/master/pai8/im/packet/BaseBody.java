package com.master.pai8.im.packet;

import com.google.gson.Gson;
import com.master.pai8.account.MobleUser;
import com.master.pai8.base.BaseApplication;
import com.master.pai8.im.packet.body.UserInfo;
import com.master.pai8.utils.StorageUserUtil;

/**
 * 拍8 消息体：the JSON sent as a room message's body,
 * {"type":1|2,"data":{..},"userInfo":{"userId","nickName","avatar"},"time":epoch seconds}.
 * type 1 is text (TextBody), 2 an image (ImageBody).
 */
public class BaseBody<T> {
    private int type;
    private T data;
    private UserInfo userInfo;
    private long time;

    /**
     * A new body is signed by the stored user and stamped with the current time in seconds. Gson
     * runs this too when it parses a received body and then overwrites both fields with the
     * sender's, so with no stored user the sender is simply left empty here.
     */
    public BaseBody() {
        MobleUser user = StorageUserUtil.getUser(BaseApplication.getAppContext());
        if (user != null) {
            userInfo = new UserInfo(user.getId(), user.getNickname(), user.getPhoto());
        }
        time = System.currentTimeMillis() / 1000;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public long getTime() {
        return time;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
