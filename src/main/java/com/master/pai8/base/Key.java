package com.master.pai8.base;

/**
 * The data of User/getOpenFireAuthKey: the user's XMPP password.
 */
public class Key {
    private String key;

    public String getKey() {
        return key;
    }
}
