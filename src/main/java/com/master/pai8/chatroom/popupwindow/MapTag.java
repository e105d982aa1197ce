package com.master.pai8.chatroom.popupwindow;

/**
 * One tag of Truth/getTagList (an entry of MapTagData's lists); id 0 is the synthetic "全部".
 */
public class MapTag {
    private int id;
    private String name;
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
