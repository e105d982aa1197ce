package com.master.pai8.chat.data;

import java.util.List;

/**
 * One page of Moment/getMomentList: the rooms and the number of pages.
 */
public class ChatListData {
    private int total_page;
    private List<ChatRoomList> list;

    public int getTotal_page() {
        return total_page;
    }

    public List<ChatRoomList> getList() {
        return list;
    }
}
