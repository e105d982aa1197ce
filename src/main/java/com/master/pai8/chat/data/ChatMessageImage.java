package com.master.pai8.chat.data;

import java.util.List;

/**
 * One page of Moment/getMomentImgMsg: the room's pictures and the number of pages.
 */
public class ChatMessageImage {
    private int total_page;
    private List<ChatImage> list;

    public int getTotal_page() {
        return total_page;
    }

    public List<ChatImage> getList() {
        return list;
    }
}
