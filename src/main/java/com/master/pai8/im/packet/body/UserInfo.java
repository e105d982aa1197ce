package com.master.pai8.im.packet.body;

/**
 * The sender of a room message: app user id (also the room nickname), nickname and avatar URL.
 */
public class UserInfo {
    private String userId;
    private String nickName;
    private String avatar;

    public UserInfo(String userId, String nickName, String avatar) {
        this.userId = userId;
        this.nickName = nickName;
        this.avatar = avatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }
}
