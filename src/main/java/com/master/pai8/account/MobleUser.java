package com.master.pai8.account;

/**
 * The logged-in user as the API returns it in User/login and User/signUp, and as StorageUserUtil
 * keeps it (Gson, so the field names are the JSON keys).
 */
public class MobleUser {
    private String id;
    private String access_token;
    private String nickname;
    private String photo;
    private String phone;
    private String open_fire_key;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOpen_fire_key() {
        return open_fire_key;
    }

    public void setOpen_fire_key(String open_fire_key) {
        this.open_fire_key = open_fire_key;
    }
}
